/*
 * A charge call plus onActivityResult for results the hosting activity receives.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;
import android.content.Intent;

public interface CTShopInterface {
	void charge(Activity activity, Object menu, String orderId);
	void onActivityResult(int requestCode, int resultCode, Intent data);
}
