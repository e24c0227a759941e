/*
 * Init with an untyped parameter, charge by order id and command, and exit.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface CMInterface {
	void initApp(Activity activity, Object param);
	void charge(Activity activity, String orderId, String command, Object menu);
	void exitGame(Activity activity);
}
