/*
 * Init, login, pay, destroy and logout calls of a binding, each taking the activity.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface HuaWeiPayInterface {
	void huaweiInit(Activity activity);
	void login(Activity activity);
	void pay(Activity activity, Object menu, String orderId);
	void HWOnDestory(Activity activity);
	void logout(Activity activity);
}
