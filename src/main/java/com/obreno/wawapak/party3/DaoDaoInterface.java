/*
 * Init and pay calls: an activity, an untyped menu and an order id.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface DaoDaoInterface {
	void init(Activity activity);
	void pay(Activity activity, Object menu, String orderId);
}
