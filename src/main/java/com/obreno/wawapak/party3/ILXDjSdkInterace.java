/*
 * Init and pay take the activity; exitGame takes no argument.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface ILXDjSdkInterace {
	void initSdk(Activity activity);
	void pay(Activity activity, Object menu, String orderId);
	void exitGame();
}
