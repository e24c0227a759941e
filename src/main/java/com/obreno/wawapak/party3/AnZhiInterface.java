/*
 * Four calls of a binding, each taking the activity: init, logon, pay with an untyped menu and
 * order id, and destroy.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface AnZhiInterface {
	void anZhiInit(Activity activity);
	void anZhiLogon(Activity activity);
	void anZhiPay(Activity activity, Object menu, String orderId);
	void anZhiOndestory(Activity activity);
}
