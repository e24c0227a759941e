/*
 * Checks two SdkUtil-side paths on a launched game activity: how nativeChargeMenuInfo reacts to a
 * charge type with no handler versus type 18, and how the three operator predicates split SIM
 * operator codes. The operator test changes the shadow TelephonyManager's SIM operator before each
 * read, so the predicates must read it fresh on each call.
 */
package com.obreno.wawapak.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.obreno.wawapak.GameStart;
import com.ww.platform.utils.ChargeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SdkUtilTest {
	/**
	 * Activity returned by GameStart.launch(), whose shadow records any activity the charge code
	 * starts.
	 */
	private Activity activity;

	@Before
	public void start() throws Exception {
		activity = GameStart.launch().get();
	}

	@Test
	public void telecomShopShowsItsToastAndUnknownTypesDoNothing() throws Exception {
		// Type 99 matches no handler: no toast, no started activity and nothing in the game log.
		ChargeUtils.nativeChargeMenuInfo("1", GameStart.menu("chargeType", 99));
		assertNull(ShadowToast.getLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(0, GameStart.gameLog().size());

		ChargeUtils.nativeChargeMenuInfo("2", GameStart.menu("chargeType", 18));
		// Type 18 answers only with this toast text.
		assertEquals("亲，您使用的不是电信手机号哟，选错了吧？赶快重新选一个呗！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void operatorsFollowTheSimOperatorCode() {
		TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// Paired by index with expected; the empty code gives an empty string because no predicate
		// matches it.
		String[] codes = {"46000", "46002", "46007", "46001", "46003", "20404", "", "46011"};
		String[] expected = {"YD", "YD", "YD", "LT", "DX", "DX", "", "DX"};
		for (int i = 0; i < codes.length; i++) {
			shadowOf(phone).setSimOperator(codes[i]);
			// Joins the label of every predicate that holds, so a code matched by two operators
			// would give e.g. "YDDX" and fail rather than pass silently.
			String operator = (SdkUtil.isYDOperator() ? "YD" : "") + (SdkUtil.isLTOperator() ? "LT" : "") + (SdkUtil.isDXOperator() ? "DX" : "");
			// The code is the assertion message, so a failure names the code that broke.
			assertEquals(codes[i], expected[i], operator);
		}
	}
}
