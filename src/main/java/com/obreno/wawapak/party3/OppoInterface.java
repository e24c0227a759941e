/*
 * Declares SDK hooks for setup from a Context, login, account change, pause, charging an order,
 * user info and sprite display.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;
import android.content.Context;

public interface OppoInterface {
	void initSDK(Context context);
	void logon(Activity activity);
	void changeAccount();
	void onOppoPause(Activity activity);
	void charge(Activity activity, Object menu, String orderId);
	void getUserInfo();
	void showSprite();
}
