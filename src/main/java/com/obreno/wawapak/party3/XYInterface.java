/*
 * Init with a Context; login, pay, resume and exit each take the activity.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;
import android.content.Context;

public interface XYInterface {
	void initAPP(Context context);
	void login(Activity activity);
	void pay(Activity activity, Object menu, String orderId);
	void onResume(Activity activity);
	void exit(Activity activity);
}
