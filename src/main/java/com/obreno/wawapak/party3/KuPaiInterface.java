/*
 * Init and login calls, each given the activity.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface KuPaiInterface {
	void init(Activity activity);
	void login(Activity activity);
}
