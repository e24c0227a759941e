/*
 * Checks a platform name against this build's resource list.
 */
package com.obreno.wawapak.party3;

import android.content.Context;

import com.ww.charge.R;

import java.util.Arrays;

/**
 * This version's platforms: the comma-separated names of the string platform_for_other_sdk.
 */
public class CustommizeVersionUtil {

	/**
	 * Splits on commas and needs an exact element match: with "a,b", "b" is true but " b" or "B"
	 * is false.
	 */
	public static boolean getSDKPlatform(String name, Context context) {
		return Arrays.asList(context.getString(R.string.platform_for_other_sdk).split(",")).contains(name);
	}
}
