/*
 * Checks what the game activity sets up: initialization done at app start, the engine library and
 * the EgamePay agent on launch, and the charge helpers registered to receive a logon parameter. It
 * also follows the lifecycle, an activity result and the pause, through the log without any call
 * reaching the game.
 */
package org.cocos2dx.cpp;

import static com.obreno.wawapak.GameStart.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obreno.wawapak.GameStart;
import com.ww.platform.utils.ChargeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	@Test
	public void appStartInitsTheUnicomShopOfThisVersion() {
		// No launch in this test, yet initSDK is logged, so it runs when the app starts, before
		// any activity.
		assertTrue(logged("UnicomStandIn", "initSDK"));
	}

	@Test
	public void launchLoadsTheGameLayerAndRegistersThePaymentHelpers() throws Exception {
		GameStart.launch();
		assertTrue(logged("EngineStandIn", "loaded the game library"));
		assertTrue(logged("EgameStandIn", "init"));

		// A valid logon object parses and reaches every helper registered by launch.
		assertEquals(ChargeUtils.PARSE_SUCCESS, ChargeUtils.nativeChargeCMLogonParam("1", GameStart.cmLogon()));
		for (String tag : new String[] {"Charge::SMSHelper", "Charge::MMV3Helper", "Charge::SDKHelper"}) {
			assertTrue(tag, logged(tag, "onChargeCMLogonParam"));
		}
	}

	@Test
	public void lifecycleReachesTheTelecomGameAgent() throws Exception {
		ActivityController<AppActivity> app = GameStart.launch();
		assertTrue(logged("EgameStandIn", "onResume org.cocos2dx.cpp.AppActivity"));

		Intent request = new Intent(Intent.ACTION_PICK);
		app.get().startActivityForResult(request, 1);
		// Delivers the result for the request so the activity's result handling logs CTShopHelp.
		shadowOf(app.get()).receiveResult(request, Activity.RESULT_OK, new Intent());
		assertTrue(logged("LogWawa", "CTShopHelp"));
		// Pause logs onPause for this activity; none of these steps reaches the game log.
		app.pause().stop().destroy();
		assertTrue(logged("EgameStandIn", "onPause org.cocos2dx.cpp.AppActivity"));
		assertEquals(0, GameStart.gameLog().size());
	}
}
