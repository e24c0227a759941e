/*
 * One charge call: an activity, an untyped Object menu and a data string.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface AlipayFreeInterface {
	void charge(Activity activity, Object menu, String data);
}
