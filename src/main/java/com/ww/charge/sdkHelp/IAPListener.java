/*
 * Turns MM purchase SDK callbacks into the app's charge bookkeeping. MMIAP3182Help creates one
 * instance in initApp and hands it to Purchase.init and Purchase.order, so the SDK calls
 * onInitFinish after init and onBillingFinish after each order. onBillingFinish reads the order ID
 * and menu that MMIAP3182Help.purchase stored in static fields, so purchase must run before the
 * billing callback for the report to carry the right order. Each outcome is reported to the
 * server, recorded locally and passed to native code through ChargeUtils.payState2Cpp.
 */
package com.ww.charge.sdkHelp;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.obreno.wawapak.sdk.util.SdkUtil;
import com.ww.charge.entity.ChargeRequestLXMoneyEntity;
import com.ww.platform.utils.ChargeUtils;
import com.ww.platform.utils.LogWawa;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

// 以下是　MM支付参数和结果转码
class IAPListener implements OnPurchaseListener {
    private final String TAG = "IAPListener";
    /**
     * Context passed in by MMIAP3182Help.initApp; it is only stored here.
     */
    private Context mContext = null;
    /**
     * Target for the message that onInitFinish posts when initialization fails.
     */
    private IAPHandler iapHandler;
	private String payCode;
	private Object menu;

	public IAPListener(Context context, IAPHandler iapHandler) {
		
		this.mContext = context;
		this.iapHandler = iapHandler;
	}

	public void setMenu(Object chargeMenu) {
		this.menu = chargeMenu;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}
	
	public void onAfterApply() {
	}

	public void onAfterDownload() {
	}

	public void onBeforeApply() {
		
	}

	public void onBeforeDownload() {
	}

	/**
	 * Maps the result code to four values: payStatus, server report state, native state and a
	 * text. Codes 1020000 and 1090003 both take the success values (true, 29, 0, "支付成功"). Code
	 * 1090005 gives (false, 24, 2, "支付取消"), and any other code gives (false, 24, 1, "支付失败"). Every
	 * branch then runs the same report, record and notify sequence, passing 14 unchanged as the
	 * native flag.
	 */
	public void onBillingFinish(String code, HashMap arg1) {
		
		Log.d(TAG, "=================MMV3Listener::onBillingFinish()" + "code="
				+ code + ",arg1=" + arg1);
		// Stays empty in every branch, so the native layer always receives an empty description.
		String description = "";
		String result = "订购结果：订购成功";
		boolean payStatus = true;
		int report2ServerState = 0;
		int payState2Cpp = 0;
		String payResult = "";

		// Written constant-first, so a null code falls through this test without throwing.
		if ("1020000".equals(code)) {
			payStatus = true;
			report2ServerState = 29;
			payState2Cpp = 0;
			payResult = "" + "支付成功";
			payResult += description;

			ChargeRequestLXMoneyEntity lxMoneyEntity = SdkUtil
					.genChargeRequestLXMoneyEntity(
							MMIAP3182Help.afterChargeorderID,
							MMIAP3182Help.mMenu, "", report2ServerState,
							payResult);
			ChargeUtils.chargeReportState(ChargeUtils
					.serializeChargeRequestLXMoneyEntity(lxMoneyEntity));
			ChargeUtils.chargeState(payStatus); // 计费后的状态记录
			ChargeUtils.payState2Cpp(payState2Cpp, 14,
					description); // 将计费状态通知给JNI
			// Appends each non-blank extra from the SDK map to result; missing or whitespace-only
			// values are skipped.
			if (arg1 != null) {
				String LeftDay = (String) arg1.get("LeftDay");
				if(LeftDay != null && LeftDay.trim().length() != 0) {
					result += ",剩余时间 ： " + LeftDay;
				}
				String OrderId = (String) arg1.get("OrderId");
				if(OrderId != null && OrderId.trim().length() != 0) {
					result += ",OrderID ： " + OrderId;
				}
				String Paycode = (String) arg1.get("Paycode");
				if(Paycode != null && Paycode.trim().length() != 0) {
					result += ",Paycode:" + Paycode;
				}
				String TradeID = (String) arg1.get("TradeID");
				if(TradeID != null && TradeID.trim().length() != 0) {
					result += ",tradeID:" + TradeID;
				}
				String OrderType = (String) arg1.get("OrderType");
				if(TradeID != null && TradeID.trim().length() != 0) {
					String orderTypeResult = result + ",ORDERTYPE:" + OrderType;
				}
			}

		} else if (code.equals("1090005")) {
			String reason = "订购结果："+Purchase.getReason(code);
			payStatus = false;
			report2ServerState = 24;
			payState2Cpp = 2;
			payResult = "" + "支付取消";
			payResult += description;

			ChargeRequestLXMoneyEntity lxMoneyEntity = SdkUtil
					.genChargeRequestLXMoneyEntity(
							MMIAP3182Help.afterChargeorderID,
							MMIAP3182Help.mMenu, "", report2ServerState,
							payResult);
			ChargeUtils.chargeReportState(ChargeUtils
					.serializeChargeRequestLXMoneyEntity(lxMoneyEntity));
			ChargeUtils.chargeState(payStatus);
			ChargeUtils.payState2Cpp(payState2Cpp, 14,
					description); // 将计费状态通知给JNI
		} else if(code.equals("1090003")) {
			payStatus = true;
			report2ServerState = 29;
			payState2Cpp = 0;
			payResult = "" + "支付成功";
			payResult += description;

			ChargeRequestLXMoneyEntity lxMoneyEntity = SdkUtil
					.genChargeRequestLXMoneyEntity(
							MMIAP3182Help.afterChargeorderID,
							MMIAP3182Help.mMenu, "", report2ServerState,
							payResult);
			ChargeUtils.chargeReportState(ChargeUtils
					.serializeChargeRequestLXMoneyEntity(lxMoneyEntity));
			ChargeUtils.chargeState(payStatus); // 计费后的状态记录
			ChargeUtils.payState2Cpp(payState2Cpp, 14,
					description); // 将计费状态通知给JNI
		} else {
			String reason = "订购结果："+Purchase.getReason(code);
			payStatus = false;
			report2ServerState = 24;
			payState2Cpp = 1;
			payResult = "" + "支付失败";
			payResult += description;

			ChargeRequestLXMoneyEntity lxMoneyEntity = SdkUtil
					.genChargeRequestLXMoneyEntity(
							MMIAP3182Help.afterChargeorderID,
							MMIAP3182Help.mMenu, "", report2ServerState,
							payResult);
			ChargeUtils.chargeReportState(ChargeUtils
					.serializeChargeRequestLXMoneyEntity(lxMoneyEntity));
			ChargeUtils.chargeState(payStatus); // 计费后的状态记录
			ChargeUtils.payState2Cpp(payState2Cpp, 14,
					description); // 将计费状态通知给JNI
		}
	}

	public void onInitFinish(String code) {
		Log.d(TAG, "Init finish, status code = " + code);
		
		String result;
		// The message is obtained on every call but is only sent on the failure path.
		Message msg = iapHandler.obtainMessage(10000);
		// Code 1010000 only logs. Any other code builds a reason from Purchase.getReason, sends
		// native state 1 with flag 14, and posts that text as msg.obj to the handler.
		if("1010000".equals(code)) {
			LogWawa.i("dev:mm Init finish, "+"初始化结果"+" = OK");
		}
		else {
			result = "初始化结果：" + Purchase.getReason(code);
			LogWawa.i("dev:mm Init finish, "+"初始化结果"+" = " + result); // 针对初始化失败的
			ChargeUtils.payState2Cpp(1, 14, result);
			msg.obj = result;
			msg.sendToTarget();
		}
		
	}

	public void onQueryFinish(String arg0, HashMap arg1) {
	}

	public void onUnsubscribeFinish(String arg0) {
	}
}
