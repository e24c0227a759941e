package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;

/**
 * Stand-in for the telecom game payment SDK (a billing service, not rebuilt here). pay answers
 * payFailed, unpaid; only a test's own call to setPaid makes it answer paySuccess. exit answers exit().
 */
public class EgamePay {
	private static final String TAG = "EgameStandIn";
	private static boolean sPaid = false;

	/** For tests only: whether pay answers paid. */
	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public static void init(Activity activity) {
		Log.i(TAG, "init");
	}

	public static void pay(Activity activity, HashMap<String, String> params, EgamePayListener listener) {
		Log.i(TAG, "pay " + params + " -> " + (sPaid ? "paid" : "unpaid"));
		if (sPaid) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, -1);
		}
	}

	public static void exit(Activity activity, EgameExitListener listener) {
		Log.i(TAG, "exit");
		// Answers exit() at once, with no exit dialog, so cancel() is never called here, unlike
		// the SDK's exit prompt.
		listener.exit();
	}

	public static void moreGame(Activity activity) {
		Log.i(TAG, "moreGame");
	}
}
