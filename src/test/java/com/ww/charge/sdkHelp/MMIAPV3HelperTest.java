/*
 * Checks the Purchase path: a command of three comma fields supplies the pay code, the order is
 * placed with count 1, and the static billing code decides the outcome reported to the game.
 * Results are posted to the main looper, so each test advances it 100 ms before checking. A
 * malformed command or a missing SIM must stop the order before anything is logged or reported.
 */
package com.ww.charge.sdkHelp;

import static com.obreno.wawapak.GameStart.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.obreno.wawapak.GameStart;
import com.ww.platform.utils.ChargeUtils;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MMIAPV3HelperTest {

	@Before
	public void start() throws Exception {
		GameStart.launch();
	}

	@After
	public void unpaid() {
		// Resets the static billing code to 401, the unpaid answer.
		Purchase.setBillingCode(401);
	}

	@Test
	public void mmMenuOrdersAndReportsTheUnpaidAnswer() throws Exception {
		// The third field of chargeCmd is the pay code; the first two fields never reach the
		// logged order.
		ChargeUtils.nativeChargeMenuInfo("8001", GameStart.menu("chargeType", 14, "chargeCmd", "300008,KEY,30000800101"));
		// Runs main-looper tasks due within 100 ms so the posted result reaches the game before
		// the asserts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

		assertTrue(logged("MMStandIn", "order payCode=30000800101 count=1 orderId=8001"));
		assertEquals(24, GameStart.lastReport().getInt("type"));
		assertEquals(Arrays.asList("chargeState(false)", "payState2Cpp(1, 14, \"\")"), GameStart.lastGameCalls(2));
	}

	@Test
	public void paidFastMenuReportsSuccess() throws Exception {
		// 102 counts as paid.
		Purchase.setBillingCode(102);
		ChargeUtils.nativeChargeFastMenuInfo("8002", GameStart.fast("flag", 14, "command", "300008,KEY,30000800102"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

		assertEquals(29, GameStart.lastReport().getInt("type"));
		assertEquals(Arrays.asList("chargeState(true)",
				"payState2Cpp(0, 14, \",OrderID:8002,PayCode:30000800102,TradeID:30000800102-8002\")"), GameStart.lastGameCalls(2));
	}

	@Test
	public void badCommandOrNoSimOrdersNothing() throws Exception {
		// Only two fields, so there is no pay code and no order.
		ChargeUtils.nativeChargeMenuInfo("8003", GameStart.menu("chargeType", 14, "chargeCmd", "300008,KEY"));
		TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		// With the SIM absent even a valid command orders nothing.
		shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		ChargeUtils.nativeChargeMenuInfo("8004", GameStart.menu("chargeType", 14, "chargeCmd", "300008,KEY,30000800101"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

		assertFalse(logged("MMStandIn", "order"));
		// Neither call reported anything to the game.
		assertEquals(0, GameStart.gameLog().size());
	}
}
