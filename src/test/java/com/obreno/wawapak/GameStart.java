/*
 * Shared by the tests and the command-line run. launch resets state and starts the activity, the
 * builders make JSON strings for the ChargeUtils entry points, and the readers scan ShadowLog's
 * GameLayer lines, one message per call the game layer received.
 */
package com.obreno.wawapak;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;

import com.obreno.wawapak.party3.SDKHelper;
import com.ww.charge.sdkHelp.MMIAPV3Helper;
import com.ww.charge.sdkHelp.SMSHelper;
import com.ww.platform.utils.ChargeManager;
import com.ww.platform.utils.ThirdPartLoginManager;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Starts the game as Android does, builds the game's requests and reads what reached the game layer.
 */
public final class GameStart {

	/**
	 * Launches AppActivity by the launcher intent. The app's singletons outlive one test in
	 * Robolectric's shared sandbox, so they are reset first, as a new process would have them,
	 * and so is the phone's last sent SMS.
	 */
	public static ActivityController<AppActivity> launch() throws Exception {
		ChargeManager.getInstance().clearAllListener();
		ThirdPartLoginManager.getInstance().clearAllListener();
		SMSHelper.mInstance = null;
		SDKHelper.mInstance = null;
		// MMIAPV3Helper's field is written through reflection with setAccessible, which works even
		// when the field is private.
		Field mm = MMIAPV3Helper.class.getDeclaredField("mInstance");
		mm.setAccessible(true);
		mm.set(null, null);
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
		Context context = RuntimeEnvironment.getApplication();
		// Uses the manifest's launcher intent, with its action and categories, rather than a bare
		// intent naming the class.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return Robolectric.buildActivity(AppActivity.class, intent).setup();
	}

	/** The calls that reached the game layer, in order. */
	public static List<String> gameLog() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameLayer")) {
			calls.add(item.msg);
		}
		return calls;
	}

	/** The last calls that reached the game layer. */
	public static List<String> lastGameCalls(int count) {
		List<String> calls = gameLog();
		// Math.max keeps the start at 0, so asking for 5 of 3 calls returns all 3.
		return calls.subList(Math.max(0, calls.size() - count), calls.size());
	}

	/** The JSON of the last chargeReportState call. */
	public static JSONObject lastReport() throws Exception {
		String report = null;
		for (String call : gameLog()) {
			if (call.startsWith("chargeReportState(\"")) {
				// Cuts the prefix and the closing quote and parenthesis, so
				// chargeReportState("{...}") gives {...}. Later matches overwrite earlier ones; if
				// none matched, report stays null and the parse throws.
				report = call.substring("chargeReportState(\"".length(), call.length() - 2);
			}
		}
		return new JSONObject(report);
	}

	/** Runs the main looper until count calls have reached the game layer. */
	public static void awaitGameCalls(int count) throws Exception {
		// At most 500 rounds of a 10 ms sleep plus a looper idle; after that the assert names the
		// calls seen so far.
		for (int i = 0; i < 500 && gameLog().size() < count; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("fewer than " + count + " calls: " + gameLog(), gameLog().size() >= count);
	}

	/** Whether a line of tag contains text. */
	public static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Null messages are skipped, and any substring counts, not only a whole line.
			if (item.msg != null && item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	/** A one-item charge menu as the game sends it; keyValues override the item's values. */
	public static String menu(Object... keyValues) throws Exception {
		// The defaults give money 2000 in fen, which ChargeRequestLXMoneyEntity turns into 20, and
		// ids 1001 and 6001, which come back as magicID and spServiceID.
		JSONObject item = new JSONObject()
				.put("itemId", 1001).put("name", "20000金币").put("hot", 1).put("cashType", 12)
				.put("chargeType", 11).put("toUser", 0).put("chargeCmd", "10658008,BUY2000")
				.put("menuData", "0").put("menuFlag", 0).put("money", 2000).put("sp", 5)
				.put("spServiceID", 6001).put("cash", 20000).put("donateCash", 0).put("menuKey", "k1")
				.put("description1", "d1").put("description2", "d2").put("description3", "d3")
				.put("confirm", 1).put("smsType", 0).put("smsOrder", "");
		// Overrides go into the item before it is spread into arrays, so each one lands in its
		// key's one-element list, and a new key adds a new list.
		put(item, keyValues);
		JSONObject menu = new JSONObject().put("selItem", 0).put("menuId", 3).put("count", 1);
		for (Iterator<String> keys = item.keys(); keys.hasNext();) {
			String key = keys.next();
			// Every key becomes a one-element array, the parallel-list shape that selItem 0 and
			// count 1 point into.
			menu.put(key, new JSONArray().put(item.get(key)));
		}
		return menu.toString();
	}

	/** A fast charge menu as the game sends it; keyValues override its values. */
	public static String fast(Object... keyValues) throws Exception {
		// money 6 and moneyFen 600 agree, and the report copies both as given; overriding one
		// leaves the other unchanged.
		JSONObject fast = new JSONObject()
				.put("flag", 11).put("sendTo", "10658008").put("command", "BUY600").put("description", "d")
				.put("midURL", "0").put("spServiceID", "6002").put("tips", "t").put("money", 6)
				.put("loopTimes", 1).put("fortune", 60000).put("menuID", 2002).put("moneyType", 0)
				.put("menuName", "6元金币").put("serviceCode", 0).put("depFromAct", 1).put("confirm", 1)
				.put("description3", "d3").put("moneyFen", 600).put("smsType", 0).put("smsOrder", "S1");
		put(fast, keyValues);
		return fast.toString();
	}

	/** The CM logon parameters as the game sends them. */
	public static String cmLogon() throws Exception {
		return new JSONObject().put("CPServiceID", "cp").put("JDLogon", 0).put("JDLogonData", "")
				.put("YHCharge5", 0).put("YHCharge5Data", "").put("YHDescription", "")
				.put("YHDescription2", "").put("YHDescription3", "").put("JDLogonDesc", "").toString();
	}

	private static void put(JSONObject json, Object... keyValues) throws Exception {
		for (int i = 0; i < keyValues.length; i += 2) {
			// Reads key, value pairs. An odd count throws ArrayIndexOutOfBoundsException at the
			// last key, and a non-String key throws ClassCastException.
			json.put((String) keyValues[i], keyValues[i + 1]);
		}
	}
}
