/*
 * Relays the result of a WeChat SDK login back to ChargeUtils. onCreate builds an IWXAPI from the
 * wxtx_appid resource and passes it the launching intent, which makes the SDK call onResp on this
 * activity. onResp turns the errCode into a single success or failure call and finishes the
 * activity in every branch.
 */
package com.obreno.wawagame.Kuwajjlord.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.ww.charge.R;
import com.ww.platform.utils.ChargeUtils;
import com.ww.platform.utils.LogWawa;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI api;	
	private final static String TAG = "com.obreno.wawagame.Kuwajjlord.wxapi.WXPayEntryActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try
        {
        	// Any exception while creating the API or handling the intent is only logged, and the
        	// activity is not finished here.
        	api = WXAPIFactory.createWXAPI(this,getString(R.string.wxtx_appid));
	        api.handleIntent(getIntent(),  this);
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        	Log.d(TAG, "初始化微信接口失败");
        }
    }

	/**
	 * Incoming requests are ignored; only responses carry work here.
	 */
	@Override
	public void onReq(BaseReq arg0) {
	}

	@Override
	public void onResp(BaseResp resp) {
		int result = 0;

		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:

			LogWawa.i("weixin:微信登录成功......."+resp.errStr);
			// Success assumes a SendAuth.Resp; any other successful response type would throw
			// ClassCastException on this cast.
			String code = ((SendAuth.Resp) resp).code;
			ChargeUtils.WeiXinTiXianLoginSuccess(getString(R.string.wxtx_appid), code, getString(R.string.wxtx_appsercert));
			LogWawa.i("weixin:login code received");
			finish();
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			LogWawa.i("weixin:用户取消登录........");
			// Cancel is reported with code 1, while denial and all other error codes use 0.
			ChargeUtils.WeiXinTiXianLoginFailed(1,"用户取消");
			finish();
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			LogWawa.i("weixin:用户拒绝授权..........");
			ChargeUtils.WeiXinTiXianLoginFailed(0,"用户拒绝授权");
			finish();
			break;
		default:
			ChargeUtils.WeiXinTiXianLoginFailed(0,"登录失败");
			finish();
			break;
		}

		// result is a string resource id; 0 means no message to show
		if (result != 0) {
			Toast.makeText(this, result, Toast.LENGTH_LONG).show();
		}
	}
}
