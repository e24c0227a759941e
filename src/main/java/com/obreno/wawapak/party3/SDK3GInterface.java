/*
 * Init, logon, charge with an int amount and order id, and logout with no arguments.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface SDK3GInterface {
	void initSDK(Activity activity);
	void logon(Activity activity);
	void charge(Activity activity, int money, String orderId, Object menu);
	void logout();
}
