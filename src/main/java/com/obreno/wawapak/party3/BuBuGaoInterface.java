/*
 * Login, account switch and pay calls, plus onActivityResult for results the hosting activity
 * receives.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;
import android.content.Intent;

public interface BuBuGaoInterface {
	void login(Activity activity);
	void switchAcount(Activity activity);
	void pay(Activity activity, Object menu, String orderId);
	void onActivityResult(int requestCode, int resultCode, Intent data);
}
