/*
 * Opens a mo9 payment page in the in-app ActWapActivity, using as the URL the text after the first
 * comma of data.
 */
package com.ww.charge.sdkHelp;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obreno.wawapak.party3.Mo9SdkInterface;
import com.ww.platform.utils.PhoneTool;
import com.ww.platform.wap.ActWapActivity;

public class Mo9Helper implements Mo9SdkInterface {
	private static final String TAG = "Charge::Mo9Helper";

	@Override
	public void mo9Pay(Activity mContext, Object menu, String data) {

		// Takes everything after the first comma, so "A,B,C" gives "B,C". With no comma, indexOf
		// returns -1 and the whole string is used.
		String url = data.substring(data.indexOf(",")+1);
		
		Log.i(TAG, "mo9:-------->mo9订单号"+"="+data+",url"+"="+url);

		Intent inte = new Intent(PhoneTool.getActivity(), ActWapActivity.class);
		inte.putExtra("key_url", url);
		inte.putExtra("key_post_data", "");

		PhoneTool.getActivity().startActivity(inte);
	}

}
