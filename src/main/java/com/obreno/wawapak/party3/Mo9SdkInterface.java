/*
 * One pay call taking an activity, an untyped menu and an order id.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface Mo9SdkInterface {
	void mo9Pay(Activity activity, Object menu, String orderId);
}
