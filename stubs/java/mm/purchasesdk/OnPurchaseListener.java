package mm.purchasesdk;

import java.util.HashMap;

/**
 * Stand-in for the MM purchase SDK (a billing service, not rebuilt here): its callbacks.
 */
public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(int statusCode, HashMap paydata);

	void onInitFinish(int statusCode);

	void onQueryFinish(int statusCode, HashMap paydata);

	void onUnsubscribeFinish(int statusCode);
}
