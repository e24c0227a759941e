/*
 * Context-based calls: init, pay with an int price, menu and order id, exit, and moreGame.
 */
package com.obreno.wawapak.party3;

import android.content.Context;

public interface CTSMEgameInterface {
	void initApp(Context context);
	void ctsmsPay(Context context, int payPrice, Object menu, String orderId);
	void exit(Context context);
	void moreGame(Context context);
}
