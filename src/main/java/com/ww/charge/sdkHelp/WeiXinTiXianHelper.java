/*
 * Starts a WeChat OAuth login: it builds the API with the app ID from resources, sends an auth
 * request for the user-info scope, and logs the matching browser authorize URL.
 */
package com.ww.charge.sdkHelp;

import com.obreno.wawapak.party3.WeiXinTiXianInterface;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.ww.charge.R;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.PhoneTool;

import java.net.URLEncoder;

public class WeiXinTiXianHelper implements WeiXinTiXianInterface {

	/**
	 * Static so other classes can reach the API object made by the latest login; it stays null
	 * until login runs.
	 */
	public static IWXAPI api;
	
	@Override
	public void login() {
		api = WXAPIFactory.createWXAPI(PhoneTool.getActivity(), PhoneTool.getActivity().getResources().getString(R.string.wxtx_appid), false);
		final SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "wwddz";
		api.sendReq(req);
		
		// Percent-encodes the redirect address so it can sit as a query parameter in the logged
		// URL; the single-argument encode uses the platform default charset.
		String url1 = URLEncoder.encode("notify.example:9566/baidu/notify_ww_dj.jsp");
		
		LogWawa.i("weixin:path=https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WX_APP_ID&redirect_uri="+url1+"&response_type=code&scope=snsapi_userinfo&state=wwddz#wechat_redirect");
		
	}

}
