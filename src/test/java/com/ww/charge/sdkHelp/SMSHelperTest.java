/*
 * Checks the SMS payment path end to end: which port, text and order id are sent for each smsType,
 * and how the sent-status PendingIntent's result code reaches the game as a report and two calls.
 * SMSHelper.getInstance() is shared, and each send hands out its own PendingIntent, so firing an
 * earlier one must report only its own order. Each reported result adds three entries to the game
 * log, which the once-only test counts.
 */
package com.ww.charge.sdkHelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.obreno.wawapak.GameStart;
import com.ww.platform.utils.ChargeUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SMSHelperTest {

	@Before
	public void start() throws Exception {
		GameStart.launch();
	}

	/**
	 * Parameters of the last text the shadow saw, or null when nothing was sent.
	 */
	private static TextSmsParams sent() {
		return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
	}

	private static void phoneAnswers(int resultCode) throws Exception {
		// Fires the sent intent as the phone would, then idles the main looper so the receiver
		// runs before the asserts.
		sent().getSentIntent().send(resultCode);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void smsMenuIsSentAndItsResultReachesTheGame() throws Exception {
		// The default menu supplies port 10658008 and text BUY2000; nothing comes from the first
		// argument except the order.
		assertEquals(ChargeUtils.PARSE_SUCCESS, ChargeUtils.nativeChargeMenuInfo("7001", GameStart.menu()));
		assertEquals("10658008", sent().getDestinationAddress());
		assertEquals("BUY2000", sent().getText());

		phoneAnswers(Activity.RESULT_OK);
		JSONObject report = GameStart.lastReport();
		// RESULT_OK gives type 29 and state 0, and the report carries the menu item's magicID
		// 1001.
		assertEquals(29, report.getInt("type"));
		assertEquals(1001, report.getInt("magicID"));
		assertEquals(Arrays.asList("chargeState(true)", "payState2Cpp(0, 11, \"\")"), GameStart.lastGameCalls(2));
	}

	@Test
	public void failedFastSmsReportsTheFailure() throws Exception {
		ChargeUtils.nativeChargeFastMenuInfo("7002", GameStart.fast());
		assertEquals("10658008", sent().getDestinationAddress());
		assertEquals("BUY600", sent().getText());

		// Any error result gives type 24 and state 1.
		phoneAnswers(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
		JSONObject report = GameStart.lastReport();
		assertEquals(24, report.getInt("type"));
		assertEquals(2002, report.getInt("magicID"));
		assertEquals(Arrays.asList("chargeState(false)", "payState2Cpp(1, 11, \"\")"), GameStart.lastGameCalls(2));
	}

	@Test
	public void eachSmsResultIsReportedOnce() throws Exception {
		ChargeUtils.nativeChargeMenuInfo("7001", GameStart.menu());
		PendingIntent first = sent().getSentIntent();
		ChargeUtils.nativeChargeFastMenuInfo("7002", GameStart.fast());
		// Fires the first send's intent after a second send has started, so that result must still
		// belong to order 7001.
		first.send(Activity.RESULT_OK);
		shadowOf(Looper.getMainLooper()).idle();
		// Three log entries per reported result, so size / 3 counts results.
		assertEquals(1, GameStart.gameLog().size() / 3);
		assertEquals(1001, GameStart.lastReport().getInt("magicID"));

		phoneAnswers(Activity.RESULT_OK);
		// The second intent adds exactly one more result, with the fast menu's magicID.
		assertEquals(2, GameStart.gameLog().size() / 3);
		assertEquals(2002, GameStart.lastReport().getInt("magicID"));
	}

	@Test
	public void smsTypesPickPortCommandAndOrder() throws Exception {
		SMSHelper sms = SMSHelper.getInstance();
		// smsType 2 splits the first argument into port, text and order.
		ChargeUtils.nativeChargeMenuInfo("10658099,BUY2,ORD2", GameStart.menu("smsType", 2));
		assertEquals(Arrays.asList("10658099", "BUY2", "ORD2"), Arrays.asList(sent().getDestinationAddress(), sent().getText(), sms.getOrderId()));

		// smsType 3 takes the port from the first field of chargeCmd and keeps the rest, "A,B", as
		// the text; the first argument is the order.
		ChargeUtils.nativeChargeMenuInfo("ORD3", GameStart.menu("smsType", 3, "chargeCmd", "10658008,A,B"));
		assertEquals(Arrays.asList("10658008", "A,B", "ORD3"), Arrays.asList(sent().getDestinationAddress(), sent().getText(), sms.getOrderId()));

		// For a fast menu, smsType 2 splits the argument at its last comma: "BUY,6" is the text,
		// 77 the order, and the port stays the menu's.
		ChargeUtils.nativeChargeFastMenuInfo("BUY,6,77", GameStart.fast("smsType", 2));
		assertEquals(Arrays.asList("10658008", "BUY,6", "77"), Arrays.asList(sent().getDestinationAddress(), sent().getText(), sms.getOrderId()));

		// smsType 3 on a fast menu sends the menu's own text and order S1, not the argument.
		ChargeUtils.nativeChargeFastMenuInfo("ORD4", GameStart.fast("smsType", 3));
		assertEquals(Arrays.asList("10658008", "BUY600", "S1"), Arrays.asList(sent().getDestinationAddress(), sent().getText(), sms.getOrderId()));
	}

	@Test
	public void noSimOrBadOrderSendsNothing() throws Exception {
		ChargeUtils.nativeChargeMenuInfo("BAD", GameStart.menu("smsType", 2));
		// An argument with too few fields sends nothing and only shows its text in a 1.5 toast
		// through the game.
		assertEquals(Arrays.asList("showToastText(\"BAD\", 1.5)"), GameStart.gameLog());

		TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		// No SIM: neither menu type sends anything.
		shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		ChargeUtils.nativeChargeMenuInfo("7001", GameStart.menu());
		ChargeUtils.nativeChargeFastMenuInfo("7002", GameStart.fast());
		assertNull(sent());
	}
}
