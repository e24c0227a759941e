/*
 * Checks ChargeUtils' parsing entry points: valid menus reach every helper registered at launch,
 * broken JSON returns PARSE_FAILED and reaches no listener, and an empty menu arrives with empty
 * lists. Listeners live on ChargeManager's singleton, so tests that need a clean set call
 * clearAllListener first. It also checks the cash-type to money-type mapping and that exitGame
 * ends in the game's local exit.
 */
package com.ww.platform.utils;

import static com.obreno.wawapak.GameStart.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obreno.wawapak.GameStart;
import com.ww.charge.entity.ChargeCMLogonParamEntity;
import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.entity.ChargeMenuInfoEntity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChargeUtilsTest {
	/**
	 * Log tags of the helpers that launch registers; each logs the callback name it receives.
	 */
	private static final String[] HELPERS = {"Charge::SMSHelper", "Charge::MMV3Helper", "Charge::SDKHelper"};

	/** Records what reaches a listener. */
	private final List<Object> received = new ArrayList<Object>();
	/**
	 * Stores every entity it receives without looking at it, so any delivery at all shows up in
	 * received.
	 */
	private final ChargeManager.OnChargeMenuListener recorder = new ChargeManager.OnChargeMenuListener() {
		public void onChargeMenuInfo(String reason, ChargeMenuInfoEntity entity) {
			received.add(entity);
		}

		public void onChargeFastMenuInfo(String reason, ChargeFastMenuInfoEntity entity) {
			received.add(entity);
		}

		public void onChargeCMLogonParam(String reason, ChargeCMLogonParamEntity entity) {
			received.add(entity);
		}
	};

	@Before
	public void start() throws Exception {
		GameStart.launch();
	}

	@Test
	public void menusReachEveryPaymentHelper() throws Exception {
		// Type 99 has no handler, yet parsing succeeds and the menus still reach every helper.
		assertEquals(ChargeUtils.PARSE_SUCCESS, ChargeUtils.nativeChargeMenuInfo("1", GameStart.menu("chargeType", 99)));
		assertEquals(ChargeUtils.PARSE_SUCCESS, ChargeUtils.nativeChargeFastMenuInfo("2", GameStart.fast("flag", 99)));
		for (String tag : HELPERS) {
			assertTrue(tag, logged(tag, "onChargeMenuInfo"));
			assertTrue(tag, logged(tag, "onChargeFastMenuInfo"));
		}
	}

	@Test
	public void badJsonFailsAndReachesNoListener() throws Exception {
		ChargeManager.getInstance().setOnChargeMenuListener(recorder);
		JSONObject missingKey = new JSONObject(GameStart.menu());
		// Each input below is broken in one way: a missing key, a count of 2 with one-entry
		// arrays, text that is not JSON, a fast menu without moneyFen, and an empty logon object.
		missingKey.remove("smsOrder");
		JSONObject shortArrays = new JSONObject(GameStart.menu()).put("count", 2);
		JSONObject fastMissingKey = new JSONObject(GameStart.fast());
		fastMissingKey.remove("moneyFen");

		assertEquals(ChargeUtils.PARSE_FAILED, ChargeUtils.nativeChargeMenuInfo("1", missingKey.toString()));
		assertEquals(ChargeUtils.PARSE_FAILED, ChargeUtils.nativeChargeMenuInfo("1", shortArrays.toString()));
		assertEquals(ChargeUtils.PARSE_FAILED, ChargeUtils.nativeChargeMenuInfo("1", "not json"));
		assertEquals(ChargeUtils.PARSE_FAILED, ChargeUtils.nativeChargeFastMenuInfo("2", fastMissingKey.toString()));
		assertEquals(ChargeUtils.PARSE_FAILED, ChargeUtils.nativeChargeCMLogonParam("3", "{}"));
		// A failed parse stops before any listener, both the recorder and the launch helpers.
		assertEquals(0, received.size());
		for (String tag : HELPERS) {
			assertFalse(tag, logged(tag, "onCharge"));
		}
	}

	@Test
	public void menuWithNoItemsReachesListenersWithEmptyLists() throws Exception {
		// Removes the launch helpers so the recorder is the only listener and receives first.
		ChargeManager.getInstance().clearAllListener();
		ChargeManager.getInstance().setOnChargeMenuListener(recorder);

		// With count 0 and no arrays, parsing still succeeds and the lists come back empty instead
		// of null.
		assertEquals(ChargeUtils.PARSE_SUCCESS, ChargeUtils.nativeChargeMenuInfo("1", "{\"selItem\":0,\"menuId\":3,\"count\":0}"));
		ChargeMenuInfoEntity menu = (ChargeMenuInfoEntity) received.get(0);
		assertEquals(0, menu.getCount());
		assertTrue(menu.getChargeType().isEmpty());
		assertTrue(menu.getChargeCmd().isEmpty());
	}

	@Test
	public void clearAllListenerLeavesMenusUnheard() throws Exception {
		// Launch registered the helpers; after clearing, a menu reaches none of them.
		ChargeManager.getInstance().clearAllListener();

		ChargeUtils.nativeChargeMenuInfo("1", GameStart.menu());
		assertFalse(logged("Charge::SMSHelper", "onChargeMenuInfo"));
	}

	@Test
	public void moneyTypeFollowsCashType() {
		// Worked values: cash type 12 gives 0, 13 gives 1, 16 gives 2, while 4 and 7 map to
		// themselves.
		assertEquals(Arrays.asList(0, 1, 2, 4, 7), Arrays.asList(ChargeUtils.getMoneyTypeByCashType(12),
				ChargeUtils.getMoneyTypeByCashType(13), ChargeUtils.getMoneyTypeByCashType(16),
				ChargeUtils.getMoneyTypeByCashType(4), ChargeUtils.getMoneyTypeByCashType(7)));
	}

	@Test
	public void exitGameEndsInTheGamesLocalExit() {
		// The only game call recorded is the local exit.
		ChargeUtils.exitGame();
		assertEquals(Arrays.asList("exitInLocal()"), GameStart.gameLog());
	}
}
