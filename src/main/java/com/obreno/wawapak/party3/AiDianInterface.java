/*
 * Two calls of a binding: init, given an activity, and load.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface AiDianInterface {
	void init(Activity activity);
	void load();
}
