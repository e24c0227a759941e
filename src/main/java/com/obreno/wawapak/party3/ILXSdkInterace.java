/*
 * Declares SDK hooks for setup, login, paying an order from a menu object and order id, and exit.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface ILXSdkInterace {
	void initSdk(Activity activity);
	void logon(Activity activity);
	void pay(Activity activity, Object menu, String orderId);
	void exitGame();
}
