package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Alipay payment SDK (a billing service, not rebuilt here). pay answers in
 * Alipay's result form with status 4000, unpaid; only a test's own call to setResultStatus changes it.
 */
public class PayTask {
	private static String sResultStatus = "4000";

	public PayTask(Activity activity) {
	}

	/** For tests only: the status that pay answers. */
	public static void setResultStatus(String status) {
		sResultStatus = status;
	}

	public String pay(String orderInfo) {
		Log.i("AlipayStandIn", "pay orderInfo=" + orderInfo + " -> resultStatus " + sResultStatus);
		// Answers at once, with no payment screen or network call, unlike Alipay's own pay.
		return "resultStatus={" + sResultStatus + "};memo={stand-in status " + sResultStatus + "};result={}";
	}
}
