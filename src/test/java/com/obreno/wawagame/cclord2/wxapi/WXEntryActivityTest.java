/*
 * Robolectric tests: each starts a fresh game, then checks the request the login helper logged and
 * the lines the game layer received.
 */
package com.obreno.wawagame.cclord2.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obreno.wawapak.GameStart;
import com.ww.charge.sdkHelp.WeiXinTiXianHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Before
	public void start() throws Exception {
		// Runs before every test, so listeners and helper singletons left by an earlier test don't
		// leak in.
		GameStart.launch();
	}

	/** WXEntryActivity as the WeChat app starts it with its answer. */
	private static WXEntryActivity answer(int errCode, String code) {
		Intent intent = new Intent().putExtra("errCode", errCode).putExtra("code", code);
		// setup drives create, start and resume, so the activity has handled the intent before get
		// returns it.
		return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
	}

	@Test
	public void loginAsksWeChatForTheUsersInfo() {
		new WeiXinTiXianHelper().login();
		// Passes when a line under that tag contains the request with this app id, scope and
		// state.
		assertTrue(GameStart.logged("WeChatStandIn", "sendReq appId=WXTX_APP_ID scope=snsapi_userinfo state=wwddz"));
	}

	@Test
	public void weChatAnswersReachTheGame() {
		// Each answer must finish the activity at once, whatever the code.
		assertTrue(answer(0, "C1").isFinishing());
		assertTrue(answer(-2, null).isFinishing());
		assertTrue(answer(-4, null).isFinishing());
		assertTrue(answer(-1, null).isFinishing());
		// The errCodes 0, -2, -4 and -1 map in order to one success carrying code C1, then three
		// failures; only -2 reports 1, the others report 0.
		assertEquals(Arrays.asList("WeiXinTiXianLoginSuccess(\"WXTX_APP_ID\", \"C1\", \"WXTX_APP_SECRET\")",
				"WeiXinTiXianLoginFailed(1, \"用户取消\")", "WeiXinTiXianLoginFailed(0, \"用户拒绝授权\")",
				"WeiXinTiXianLoginFailed(0, \"登录失败\")"), GameStart.gameLog());
	}
}
