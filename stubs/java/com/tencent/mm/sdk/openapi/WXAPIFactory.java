package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;

/**
 * Stand-in for the WeChat SDK (sign-in service, not available here). sendReq logs the request;
 * no WeChat app answers it. handleIntent turns what the WeChat app puts in the intent
 * (extras "errCode", "errStr", "code") into a SendAuth.Resp for the handler; it grants no login itself.
 */
public class WXAPIFactory {
	private static final String TAG = "WeChatStandIn";

	public static IWXAPI createWXAPI(Context context, String appId) {
		return createWXAPI(context, appId, false);
	}

	public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean sendReq(BaseReq req) {
				// Any request but SendAuth.Req throws ClassCastException here, and true comes back
				// without the WeChat app starting, unlike the WeChat SDK, which hands any request
				// to the WeChat app.
				SendAuth.Req auth = (SendAuth.Req) req;
				Log.i(TAG, "sendReq appId=" + appId + " scope=" + auth.scope + " state=" + auth.state);
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (!intent.hasExtra("errCode")) {
					Log.i(TAG, "handleIntent appId=" + appId + ": no answer in the intent");
					return false;
				}
				SendAuth.Resp resp = new SendAuth.Resp();
				resp.errCode = intent.getIntExtra("errCode", 0);
				resp.errStr = intent.getStringExtra("errStr");
				resp.code = intent.getStringExtra("code");
				Log.i(TAG, "handleIntent appId=" + appId + " errCode=" + resp.errCode + " code=" + resp.code);
				handler.onResp(resp);
				return true;
			}
		};
	}
}
