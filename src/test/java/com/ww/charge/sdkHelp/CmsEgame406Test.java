/*
 * Checks that the EgamePay path pays the selected menu item and reports the outcome to the game.
 * EgamePay.setPaid decides success and is static, so @After resets it to unpaid. The logged line
 * shows the price, description and serial number actually passed to the payment call.
 */
package com.ww.charge.sdkHelp;

import static com.obreno.wawapak.GameStart.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.egame.terminal.paysdk.EgamePay;

import com.obreno.wawapak.GameStart;
import com.ww.platform.utils.ChargeUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Iterator;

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
	public void telecomGameMenuPaysItsSelectedItemAndReportsTheUnpaidAnswer() throws Exception {
		JSONObject menu = new JSONObject(GameStart.menu("chargeType", 36, "money", 100, "name", "首项"));
		// Appends a copy of each array's first element so every list has two entries, matching the
		// count of 2 set below; shorter arrays make parsing fail.
		for (Iterator<String> keys = menu.keys(); keys.hasNext();) {
			JSONArray list = menu.optJSONArray(keys.next());
			if (list != null) {
				list.put(list.get(0));
			}
		}
		// selItem 1 points at the second copies, which then get their own money and name so the
		// log can prove the second item was paid.
		menu.put("selItem", 1).put("count", 2);
		menu.getJSONArray("money").put(1, 600);
		menu.getJSONArray("name").put(1, "金币");
		ChargeUtils.nativeChargeMenuInfo("E1", menu.toString());

		// payPrice 6 comes from money 600 / 100; paySerialNo is the order string passed in.
		assertTrue(logged("Charge::CmsEgame406", "payPrice=6,payDescription=金币,paySerialNo=E1"));
		assertEquals(24, GameStart.lastReport().getInt("type"));
		// Unpaid gives state 1, type 24 and an empty message.
		assertEquals(Arrays.asList("chargeState(false)", "payState2Cpp(1, 36, \"\")"), GameStart.lastGameCalls(2));
	}

	@Test
	public void paidFastMenuReportsSuccess() throws Exception {
		EgamePay.setPaid(true);
		// The default fast menu carries money 600 and its own description, giving payPrice=6 in
		// the log below.
		ChargeUtils.nativeChargeFastMenuInfo("E2", GameStart.fast("flag", 36));

		assertTrue(logged("Charge::CmsEgame406", "payPrice=6,payDescription=6元金币,paySerialNo=E2"));
		assertEquals(29, GameStart.lastReport().getInt("type"));
		assertEquals(Arrays.asList("chargeState(true)", "payState2Cpp(0, 36, \"支付成功\")"), GameStart.lastGameCalls(2));
	}
}
