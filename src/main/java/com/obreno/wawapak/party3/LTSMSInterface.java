/*
 * Init with a Context; sendCTSMS takes an untyped menu and an order id, with no activity.
 */
package com.obreno.wawapak.party3;

import android.content.Context;

public interface LTSMSInterface {
	void initSDK(Context context);
	void sendCTSMS(Object menu, String orderId);
}
