/*
 * One pay call taking an activity, an untyped menu and an order id.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface GeFuInterface {
	void pay(Activity activity, Object menu, String orderId);
}
