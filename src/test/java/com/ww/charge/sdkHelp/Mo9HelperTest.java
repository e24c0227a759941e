/*
 * Checks that charge type 12 opens ActWapActivity with the URL taken from the first argument, and
 * that the page then loads that URL in its WebView.
 */
package com.ww.charge.sdkHelp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.obreno.wawapak.GameStart;
import com.ww.charge.R;
import com.ww.platform.utils.ChargeUtils;
import com.ww.platform.wap.ActWapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Mo9HelperTest {

	@Test
	public void mo9MenuOpensItsPage() throws Exception {
		org.cocos2dx.cpp.AppActivity game = GameStart.launch().get();
		// The field after the comma is the page URL; M100 stays out of it.
		ChargeUtils.nativeChargeMenuInfo("M100,https://pay.example/mo9?o=1", GameStart.menu("chargeType", 12));

		Intent page = shadowOf(game).getNextStartedActivity();
		assertEquals(ActWapActivity.class.getName(), page.getComponent().getClassName());
		// Builds the page from the captured intent, since the shadow only records the start and
		// does not launch the page.
		ActWapActivity wap = Robolectric.buildActivity(ActWapActivity.class, page).setup().get();
		WebView webView = (WebView) wap.findViewById(R.id.act_webview);
		assertEquals("https://pay.example/mo9?o=1", shadowOf(webView).getLastLoadedUrl());
	}
}
