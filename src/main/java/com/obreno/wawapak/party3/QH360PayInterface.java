/*
 * Init and login take the activity; pay also takes the amount, order id, product id, name and url
 * as strings.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface QH360PayInterface {
	void qh360init(Activity activity);
	void qh360Login(Activity activity);
	void qh360Pay(Activity activity, Object menu, String moneyAmount, String orderId, String productId, String productName, String url);
}
