package cn.egame.terminal.sdk.log;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the telecom game SDK's statistics agent (not rebuilt here): it logs the activity's resume and pause.
 */
public class EgameAgent {

	public static void onResume(Context context) {
		Log.i("EgameStandIn", "onResume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i("EgameStandIn", "onPause " + context.getClass().getName());
	}
}
