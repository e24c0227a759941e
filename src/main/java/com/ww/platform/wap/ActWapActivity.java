/*
 * Needs the layout activity_wap with a WebView of id act_webview; both extras are read once, in
 * onCreate.
 */
package com.ww.platform.wap;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.ww.charge.R;

/**
 * Shows the page of the extra key_url; posts key_post_data to it when that isn't empty.
 */
public class ActWapActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wap);
		WebView webView = (WebView) findViewById(R.id.act_webview);
		String url = getIntent().getStringExtra("key_url");
		String postData = getIntent().getStringExtra("key_post_data");
		// A missing or empty post body falls back to a plain GET load.
		if (postData == null || postData.isEmpty()) {
			webView.loadUrl(url);
		} else {
			// getBytes uses the platform's default charset, which is UTF-8 on Android.
			webView.postUrl(url, postData.getBytes());
		}
	}
}
