/*
 * init takes nothing; charge takes an activity, an untyped menu and an order id.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface JiFengInterface {
	void init();
	void charge(Activity activity, Object menu, String orderId);
}
