/*
 * Init with a Context, login and logout with an activity, and kgTongJi with no arguments.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;
import android.content.Context;

public interface KuGouInterface {
	void kgInit(Context context);
	void KgLogin(Activity activity);
	void kgTongJi();
	void kgLogout(Activity activity);
}
