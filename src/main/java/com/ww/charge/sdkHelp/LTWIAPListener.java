/*
 * Handles pay results from the Unicom dcLoader SDK for orders started by
 * LTWShopV201Helper.sendCTSMS, which passes a new instance to payOnline. It reads the order ID and
 * menu that sendCTSMS left in LTWShopV201Helper's static fields and builds one report entity from
 * them. It then reports that entity, records the status and notifies native code with
 * ChargeMenu.FLAG_LTSMS.
 */
package com.ww.charge.sdkHelp;

import android.util.Log;

import com.obreno.wawapak.sdk.util.ChargeMenu;
import com.obreno.wawapak.sdk.util.SdkUtil;
import com.unicom.dcLoader.Utils;
import com.ww.charge.entity.ChargeRequestLXMoneyEntity;
import com.ww.platform.utils.ChargeUtils;
import com.ww.platform.utils.LogWawa;

class LTWIAPListener implements Utils.UnipayPayResultListener {
	private final String TAG = "Charge::LTWShopHelper:IAPListener";

	@Override
	public void PayResult(String paycode, int flag, int flag2, String errorMsg) {
		// These defaults match the failure path; every switch case overwrites them.
		boolean payStatus = false;
		int report2ServerState = ChargeUtils.CHARGE_REPORT_FAILED;
		ChargeRequestLXMoneyEntity lxMoneyEntity = null;

		Log.i(TAG, "enter PayResult "+ "paycode=" + paycode + "flag=" + flag
				+ "flag2" + flag2 + " " + "errorMsg=" + errorMsg);
		String payResult = "";
		int payState2Cpp = ChargeUtils.PayState.CANCEL;
		// Only flag 1 counts as success, and flag2 plays no part in the decision. In every case
		// errorMsg becomes the text passed to native code.
		switch (flag) {
		// handle for Android pay result
		case 1:// 支付成功，此paycode是成功的
			LogWawa.i(TAG + "联通沃商店成功充值返回："+"payCode:" + paycode + "flag:" + flag
					+ "flag2:" + flag2 + "desc:" + errorMsg);
			payStatus = true;
			report2ServerState = ChargeUtils.CHARGE_REPORT_SUCCESS;
			payResult = errorMsg;
			payState2Cpp = ChargeUtils.PayState.SUCCESS;

			lxMoneyEntity = SdkUtil.genChargeRequestLXMoneyEntity(
					LTWShopV201Helper.mOrderId, LTWShopV201Helper.mMenu, "",
					report2ServerState, "SUCCESS");
			break;
		// Flag 3 maps to PayState.CANCEL, while every other flag except 1 maps to PayState.FAILED;
		// both send "CANCEL" as the report text.
		case 3:// 支付失败
			LogWawa.i(TAG + "联通沃商店失败充值返回："+"payCode:" + paycode + "flag:" + flag
					+ "flag2:" + flag2 + "desc:" + errorMsg);
			payStatus = false;
			payResult = errorMsg;
			report2ServerState = ChargeUtils.CHARGE_REPORT_FAILED;
			payState2Cpp = ChargeUtils.PayState.CANCEL;

			lxMoneyEntity = SdkUtil.genChargeRequestLXMoneyEntity(
					LTWShopV201Helper.mOrderId, LTWShopV201Helper.mMenu, "",
					report2ServerState, "CANCEL");
			break;
		default:
			LogWawa.i(TAG + "联通沃商店取消 充值返回："+"payCode:" + paycode + "flag:" + flag
					+ "flag2:" + flag2 + "desc:" + errorMsg);
			payStatus = false;
			payResult = errorMsg;
			report2ServerState = ChargeUtils.CHARGE_REPORT_FAILED;
			payState2Cpp = ChargeUtils.PayState.FAILED;

			lxMoneyEntity = SdkUtil.genChargeRequestLXMoneyEntity(
					LTWShopV201Helper.mOrderId, LTWShopV201Helper.mMenu, "",
					report2ServerState, "CANCEL");
			
			break;
		}
		// Every case assigns lxMoneyEntity, so this return happens only if
		// genChargeRequestLXMoneyEntity returns null, and then nothing is reported or recorded.
		if (lxMoneyEntity == null) {
			Log.d(TAG, "=======================LTWShop pay error.");
			return;
		} else {
			ChargeUtils.chargeReportState(ChargeUtils
					.serializeChargeRequestLXMoneyEntity(lxMoneyEntity));
			ChargeUtils.chargeState(payStatus); // 计费后的状态记录
			ChargeUtils.payState2Cpp(payState2Cpp, ChargeMenu.FLAG_LTSMS,
					payResult); // 将计费状态通知给JNI
		}
	}

}
