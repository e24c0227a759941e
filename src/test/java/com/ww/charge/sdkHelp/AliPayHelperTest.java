/*
 * Drives the pay-task path and the password-free helper from the game's charge calls, then reads
 * what comes back to the game: the last report plus the chargeState and payState2Cpp calls.
 * PayTask's result status is static and set per test, which is why the @After method resets it.
 * AliPayFreeHelper takes a comma-separated string whose first field picks between opening a
 * signing page and delivering a result.
 */
package com.ww.charge.sdkHelp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.obreno.wawapak.GameStart;
import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.platform.utils.ChargeUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AliPayHelperTest {
	/**
	 * The field before the first comma is the sign; the rest is the order string, from which
	 * out_trade_no T100 becomes the report's consumeCode.
	 */
	private static final String ORDER = "SIGN,partner=\"2088\"&seller_id=\"pay@example.com\"&out_trade_no=\"T100\"&payment_type=\"1\"";

	private Activity activity;

	@Before
	public void start() throws Exception {
		activity = GameStart.launch().get();
	}

	/**
	 * Resets the static status to 4000 so one test's status can't leak into the next.
	 */
	@After
	public void unpaid() {
		PayTask.setResultStatus("4000");
	}

	@Test
	public void alipayMenuReportsTheUnpaidAnswer() throws Exception {
		ChargeUtils.nativeChargeMenuInfo(ORDER, GameStart.menu("chargeType", 13));
		// Waits until the game log holds three entries, the report and the two calls checked
		// below, before reading them.
		GameStart.awaitGameCalls(3);

		JSONObject report = GameStart.lastReport();
		assertEquals("T100", report.getString("consumeCode"));
		assertEquals(24, report.getInt("type"));
		// Status 4000 gives pay state 1 and report type 24; the 13 is the charge type sent back to
		// the game.
		assertEquals(Arrays.asList("chargeState(false)", "payState2Cpp(1, 13, \"stand-in status 4000\")"), GameStart.lastGameCalls(2));
	}

	@Test
	public void alipayStatusesGiveTheirPayStates() throws Exception {
		PayTask.setResultStatus("9000");
		ChargeUtils.nativeChargeFastMenuInfo(ORDER, GameStart.fast("flag", 13));
		GameStart.awaitGameCalls(3);
		// Status 9000 is the only one here that gives success: type 29 and pay state 0.
		assertEquals(29, GameStart.lastReport().getInt("type"));
		assertEquals(Arrays.asList("chargeState(true)", "payState2Cpp(0, 13, \"stand-in status 9000\")"), GameStart.lastGameCalls(2));

		PayTask.setResultStatus("6001");
		ChargeUtils.nativeChargeFastMenuInfo(ORDER, GameStart.fast("flag", 13));
		// The count is cumulative because the log is not cleared between the two charges: 3 from
		// the first plus 3 from this one.
		GameStart.awaitGameCalls(6);
		assertEquals(24, GameStart.lastReport().getInt("type"));
		// Status 6001 gives pay state 2, distinct from the plain failure state 1.
		assertEquals(Arrays.asList("chargeState(false)", "payState2Cpp(2, 13, \"stand-in status 6001\")"), GameStart.lastGameCalls(2));
	}

	@Test
	public void passwordFreeSigningOpensAlipay() {
		// First field 1 means signing; the third field is percent-encoded into the query of the
		// view intent checked below.
		new AliPayFreeHelper().charge(activity, new ChargeFastMenuInfoEntity(), "1,ORD1,https://pay.example/sign");
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("alipays://platformapi/startapp?appId=20000067&url=https%3A%2F%2Fpay.example%2Fsign", view.getDataString());
	}

	@Test
	public void passwordFreeResultsReachTheGame() throws Exception {
		ChargeFastMenuInfoEntity menu = new ChargeFastMenuInfoEntity();
		// First field 2 carries a result: order ORD2, code 1, text "ok". Code 1 gives type 29,
		// state 0 and "SUCCESS" followed by the text; 65 is the charge type this helper reports.
		new AliPayFreeHelper().charge(activity, menu, "2,ORD2,1,ok");
		assertEquals("ORD2", GameStart.lastReport().getString("consumeCode"));
		assertEquals(29, GameStart.lastReport().getInt("type"));
		assertEquals(Arrays.asList("chargeState(true)", "payState2Cpp(0, 65, \"SUCCESSok\")"), GameStart.lastGameCalls(2));

		// Any other code, here E7, gives failure: type 24, state 1, the text with the code
		// appended, and a toast showing the reason.
		new AliPayFreeHelper().charge(activity, menu, "2,ORD3,E7,no money");
		assertEquals(24, GameStart.lastReport().getInt("type"));
		assertEquals(Arrays.asList("chargeState(false)", "payState2Cpp(1, 65, \"FAILEDno money错误码：E7\")"), GameStart.lastGameCalls(2));
		assertEquals("支付失败：原因no money", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void passwordFreeWithTooFewFieldsDoesNothing() {
		// Two fields are too few: nothing opens and nothing reaches the game.
		new AliPayFreeHelper().charge(activity, new ChargeFastMenuInfoEntity(), "1,ORD1");
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		assertEquals(0, GameStart.gameLog().size());
	}
}
