package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/**
 * Stand-in for the MM purchase SDK (a billing service, not rebuilt here). init answers 100; order
 * answers with status 401, unpaid, and returns no trade id; only a test's own call to
 * setBillingCode changes that status.
 */
public class Purchase {
	private static final String TAG = "MMStandIn";
	private static final Purchase sInstance = new Purchase();
	private static final int UNPAID = 401;
	private static int sBillingCode = UNPAID;

	private String mAppId;

	public static Purchase getInstance() {
		return sInstance;
	}

	/** For tests only: the status that order answers. */
	public static void setBillingCode(int code) {
		sBillingCode = code;
	}

	public static String getReason(int code) {
		return "status " + code;
	}

	public void setAppInfo(String appId, String appKey, int mode) {
		mAppId = appId;
		Log.i(TAG, "setAppInfo appId=" + appId);
	}

	public void init(Context context, OnPurchaseListener listener) {
		Log.i(TAG, "init appId=" + mAppId + " -> 100");
		listener.onInitFinish(100);
	}

	public String order(Context context, String payCode, int count, String orderId, boolean needInput, OnPurchaseListener listener) {
		Log.i(TAG, "order payCode=" + payCode + " count=" + count + " orderId=" + orderId + " -> " + sBillingCode);
		HashMap<String, String> paydata = new HashMap<String, String>();
		paydata.put("OrderId", orderId);
		paydata.put("Paycode", payCode);
		String tradeId = null;
		if (sBillingCode != UNPAID) {
			tradeId = payCode + "-" + orderId;
			paydata.put("TradeID", tradeId);
		}
		listener.onBillingFinish(sBillingCode, paydata);
		return tradeId;
	}
}
