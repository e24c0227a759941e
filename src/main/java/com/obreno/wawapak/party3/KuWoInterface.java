/*
 * A single init call given the activity.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface KuWoInterface {
	void initKuWo(Activity activity);
}
