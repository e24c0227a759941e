/*
 * recordPush, startApp, applicationConfig with a Context, pay with an untyped menu and order id,
 * and exitApp.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;
import android.content.Context;

public interface SkyMdoZhiMengInterface {
	void recordPush(Activity activity);
	void startApp();
	void applicationConfig(Context context);
	void pay(Activity activity, Object menu, String orderId);
	void exitApp();
}
