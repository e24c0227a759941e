/*
 * Checks that the Utils pay path passes the pay code, month type and order id to payOnline and
 * turns each pay flag into a pay state for the game. The flag is static, so @After puts it back to
 * 3 between tests.
 */
package com.ww.charge.sdkHelp;

import static com.obreno.wawapak.GameStart.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obreno.wawapak.GameStart;
import com.unicom.dcLoader.Utils;
import com.ww.platform.utils.ChargeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LTWShopV201HelperTest {

	@Before
	public void start() throws Exception {
		GameStart.launch();
	}

	@After
	public void unpaid() {
		// Flag 3 is the unpaid answer the first test relies on.
		Utils.setPayFlag(3);
	}

	@Test
	public void unicomShopMenuPaysOnlineAndReportsTheUnpaidAnswer() throws Exception {
		// chargeCmd becomes payCode and menuData "1" becomes monthType 1; the first argument is
		// the order id.
		ChargeUtils.nativeChargeMenuInfo("9001", GameStart.menu("chargeType", 16, "chargeCmd", "90001", "menuData", "1"));

		assertTrue(logged("UnicomStandIn", "payOnline payCode=90001 monthType=1 orderId=9001"));
		assertEquals(24, GameStart.lastReport().getInt("type"));
		assertEquals(Arrays.asList("chargeState(false)", "payState2Cpp(2, 16, \"stand-in flag 3\")"), GameStart.lastGameCalls(2));
	}

	@Test
	public void unicomFlagsGiveTheirPayStates() throws Exception {
		Utils.setPayFlag(1);
		// From a fast menu the pay code comes from command; midURL "5" still gives monthType 0, so
		// only the list menu's value reaches monthType.
		ChargeUtils.nativeChargeFastMenuInfo("9002", GameStart.fast("flag", 16, "command", "90002", "midURL", "5"));
		assertTrue(logged("UnicomStandIn", "payOnline payCode=90002 monthType=0 orderId=9002"));
		assertEquals(29, GameStart.lastReport().getInt("type"));
		// Flag 1 gives success: state 0 and type 29.
		assertEquals(Arrays.asList("chargeState(true)", "payState2Cpp(0, 16, \"stand-in flag 1\")"), GameStart.lastGameCalls(2));

		Utils.setPayFlag(2);
		ChargeUtils.nativeChargeFastMenuInfo("9003", GameStart.fast("flag", 16));
		// Flag 2 gives state 1, while flag 3 above gave state 2.
		assertEquals(Arrays.asList("chargeState(false)", "payState2Cpp(1, 16, \"stand-in flag 2\")"), GameStart.lastGameCalls(2));
	}
}
