package com.ww.charge.sdkHelp;

import static com.obreno.wawapak.GameStart.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.egame.terminal.paysdk.EgamePay;

import com.obreno.wawapak.GameStart;
import com.ww.platform.utils.ChargeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CmsEgame406Test {

	@Before
	public void start() throws Exception {
		GameStart.launch();
	}

	@After
	public void unpaid() {
		EgamePay.setPaid(false);
	}

	@Test
	public void telecomGameMenuPaysItsFirstItemAndReportsTheUnpaidAnswer() throws Exception {
		ChargeUtils.nativeChargeMenuInfo("E1", GameStart.menu("chargeType", 36, "money", 600, "name", "金币"));

		assertTrue(logged("Charge::CmsEgame406", "payPrice=6,payDescription=金币,paySerialNo=E1"));
		assertEquals(24, GameStart.lastReport().getInt("type"));
		assertEquals(Arrays.asList("chargeState(false)", "payState2Cpp(1, 36, \"\")"), GameStart.lastGameCalls(2));
	}

	@Test
	public void paidFastMenuReportsSuccess() throws Exception {
		EgamePay.setPaid(true);
		ChargeUtils.nativeChargeFastMenuInfo("E2", GameStart.fast("flag", 36));

		assertTrue(logged("Charge::CmsEgame406", "payPrice=6,payDescription=6元金币,paySerialNo=E2"));
		assertEquals(29, GameStart.lastReport().getInt("type"));
		assertEquals(Arrays.asList("chargeState(true)", "payState2Cpp(0, 36, \"支付成功\")"), GameStart.lastGameCalls(2));
	}
}
