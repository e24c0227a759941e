/*
 * Adapts the egame payment SDK to the charge interface. ctsmsPay stores the order id and menu in
 * static fields, builds a map of price and pass-through parameters and starts the SDK payment. The
 * callbacks in myegamePayListener then report the outcome to the server, the charge state and the
 * native layer. Lifecycle and exit calls are forwarded to the SDK with PhoneTool's activity rather
 * than the passed context. Because the order id and menu are static, a payment started before the
 * previous callback arrives overwrites them.
 */
package com.ww.charge.sdkHelp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import com.obreno.wawapak.party3.CTSMEgame_Single_Interface;
import com.obreno.wawapak.sdk.util.ChargeMenu;
import com.obreno.wawapak.sdk.util.SdkUtil;
import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.entity.ChargeMenuInfoEntity;
import com.ww.charge.entity.ChargeRequestLXMoneyEntity;
import com.ww.platform.utils.ChargeUtils;
import com.ww.platform.utils.PhoneTool;

import java.util.HashMap;
import java.util.Map;

public class CmsEgame406 implements CTSMEgame_Single_Interface {
	private static final String TAG = "Charge::" + CmsEgame406.class.getSimpleName();
	public static String orderid = "";
	public static Object mMenu = null;

	
	@Override
	public void initApp(Context Mcontext) {
		// 初始化支付代码
		EgamePay.init(PhoneTool.getActivity());
	}
	
	@Override
	public void ctsmsPay(Context Mcontext, int payPrice_i, Object menu,
			String orderid) {
		CmsEgame406.orderid = orderid;
		CmsEgame406.mMenu = menu;
		// 业务流水号，透传
		String paySerialNo = orderid;
		String payPrice = String.valueOf(payPrice_i);
		String payDescription = "";
		// The description comes from the fast-menu name or from the selected name of a regular
		// menu, and stays empty for any other menu type. It is only logged, never put into
		// payParams.
		if(menu  instanceof ChargeFastMenuInfoEntity){
			 payDescription = ((ChargeFastMenuInfoEntity)menu).getMenuName();
		}else if(menu  instanceof ChargeMenuInfoEntity){
			ChargeMenuInfoEntity cmie = (ChargeMenuInfoEntity)menu;
			payDescription = cmie.getName().get(cmie.getSelItem());
		}
		
		Log.i(TAG, "egame 406 payPrice=" +payPrice +",payDescription="+payDescription +",paySerialNo="+paySerialNo);

		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsPrice", payPrice);
		payParams.put("cpParams", paySerialNo);
		/**
		 * 在支付的时候调用
		 */
		EgamePay.pay(PhoneTool.getActivity(), payParams,
				myegamePayListener);
	}

	/**
	 * These fields are shared by all three callbacks and by every payment. Each callback
	 * overwrites all of them before reporting, so no value carries over from an earlier result.
	 */
	final EgamePayListener myegamePayListener = new EgamePayListener() {
		int payStatus;// 0：成功 1：失败 2：取消
		boolean chargeState = false;// false：失败，true：成功
		String payResult = "";// 回传给sdk的支付结果
		int reportValue = 0;// 下发状态 29：成功 24：失败或取消
		String result = "";
		ChargeRequestLXMoneyEntity entity = null;
		
		@Override
		public void paySuccess(Map<String, String> params) {
			String cp_params = params.get("cpParams"); 
			String alias = params.get("toolsAlias"); 
			String price = params.get("toolsPrice"); 
			Log.i(TAG, "cp_params=" + cp_params + " alias=" + alias + " price=" + price);
			Log.i(TAG, "充值：，金额：" + params.get("toolsPrice")
					+ "支付成功");
			reportValue = ChargeUtils.CHARGE_REPORT_SUCCESS;
			result = "SUCCESS";
			chargeState = true;
			// 上传支付结果
			payStatus = ChargeUtils.PayState.SUCCESS;
			payResult = "支付成功";
			entity = SdkUtil.genChargeRequestLXMoneyEntity(orderid, mMenu, "", reportValue,
					result);
			ChargeUtils.chargeReportState(ChargeUtils.serializeChargeRequestLXMoneyEntity(entity));
			ChargeUtils.chargeState(chargeState);
			ChargeUtils.payState2Cpp(payStatus, ChargeMenu.FLAG_EGAME,payResult);

		}

		@Override
		public void payFailed(Map<String, String> params, int errorInt) {
			String cp_params = params.get("cpParams"); 
			String alias = params.get("toolsAlias"); 
			String price = params.get("toolsPrice"); 
			Log.i(TAG, "cp_params=" + cp_params + " alias=" + alias + " price=" + price);
			Log.i(TAG,
					"充值金额："
							+ params.get("toolsPrice")
							+ "支付失败：错误代码：" + errorInt);
			
			// Failure puts the SDK error code into the report text, e.g. errorInt 5 gives
			// "Failed5", while the native layer receives an empty result string.
			reportValue = ChargeUtils.CHARGE_REPORT_FAILED;
			result = "Failed"+errorInt;
			chargeState = false;
			// 上传支付结果
			payStatus = ChargeUtils.PayState.FAILED;
			payResult = "";
			entity = SdkUtil.genChargeRequestLXMoneyEntity(orderid, mMenu, "", reportValue,
					result);
			ChargeUtils.chargeReportState(ChargeUtils.serializeChargeRequestLXMoneyEntity(entity));
			ChargeUtils.chargeState(chargeState);
			ChargeUtils.payState2Cpp(payStatus, ChargeMenu.FLAG_EGAME,payResult);
		}

		@Override
		public void payCancel(Map<String, String> params) {
			String cp_params = params.get("cpParams"); 
			String alias = params.get("toolsAlias"); 
			String price = params.get("toolsPrice"); 
			Log.i(TAG, "cp_params=" + cp_params + " alias=" + alias + " price=" + price);
			// Cancel uses the failed report value, just as a failure does, but passes the CANCEL
			// pay state to the native layer.
			reportValue = ChargeUtils.CHARGE_REPORT_FAILED;
			result = "CANCEL";
			chargeState = false;
			// 上传支付结果
			payStatus = ChargeUtils.PayState.CANCEL;
			payResult = "";
			entity = SdkUtil.genChargeRequestLXMoneyEntity(orderid, mMenu, "", reportValue,
					result);
			ChargeUtils.chargeReportState(ChargeUtils.serializeChargeRequestLXMoneyEntity(entity));
			ChargeUtils.chargeState(chargeState);
			ChargeUtils.payState2Cpp(payStatus, ChargeMenu.FLAG_EGAME,payResult);
		}
	};

	@Override
	public void exit(Context context) {
		// The exit dialog is shown on the UI thread. Confirming reports exit status 0 and finishes
		// the activity, while cancelling only logs.
		PhoneTool.getActivity().runOnUiThread(new Runnable() {
			public void run() {
				EgamePay.exit(PhoneTool.getActivity(),
						new EgameExitListener() {
							@Override
							public void exit() {
								Log.i(TAG, "爱游戏4.0.6退出成功....");
								ChargeUtils.exitStatue(0);
								PhoneTool.getActivity().finish();
							}

							@Override
							public void cancel() {
								Log.i(TAG, "爱游戏4.0.6退出取消....");
							}
						});
			}
		});
	}

	@Override
	public void moreGame(Context context) {
		Log.i(TAG, "爱游戏4.0.6退出取消....");
		EgamePay.moreGame(PhoneTool.getActivity());
	}

	@Override
	public void onResume(Activity context) {
		// Both lifecycle hooks ignore their argument and pass PhoneTool's activity to EgameAgent.
		EgameAgent.onResume(PhoneTool.getActivity());
	}

	
	@Override
	public void onPause(Activity context) {
	EgameAgent.onPause(PhoneTool.getActivity());
	}

	
}
