package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Unicom shop payment SDK (a billing service, not rebuilt here). payOnline
 * answers flag 3, payment failed; only a test's own call to setPayFlag changes it.
 */
public class Utils {
	private static final String TAG = "UnicomStandIn";
	private static final Utils sInstance = new Utils();
	private static int sPayFlag = 3;

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}

	public static Utils getInstances() {
		return sInstance;
	}

	/** For tests only: the flag that payOnline answers. */
	public static void setPayFlag(int flag) {
		sPayFlag = flag;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		Log.i(TAG, "initSDK");
	}

	public void payOnline(Context context, String payCode, String monthType, String orderId, UnipayPayResultListener listener) {
		Log.i(TAG, "payOnline payCode=" + payCode + " monthType=" + monthType + " orderId=" + orderId + " -> flag " + sPayFlag);
		listener.PayResult(payCode, sPayFlag, 0, "stand-in flag " + sPayFlag);
	}
}
