/*
 * One pay call: an activity, an untyped Object menu and an order id.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface AliPayInterface {
	void mobilePay(Activity activity, Object menu, String orderId);
}
