/*
 * Reports the result of an SMS charge. Whichever callback fires builds a charge-result entity from
 * the stored menu and SMSHelper's order id, then sends it to the server through ChargeUtils and
 * records the local charge state. It always finishes by passing the outcome to native code.
 * setMenu must be called before a send result arrives; otherwise neither branch matches and only
 * the native notification is made.
 */
package com.ww.charge.sdkHelp;

import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.entity.ChargeMenuInfoEntity;
import com.ww.charge.entity.ChargeRequestLXMoneyEntity;
import com.ww.platform.utils.ChargeUtils;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.SmsSendManager;

/**
 * 短信计费结果回调
 */
class ISMSListener implements SmsSendManager.onSmsSendResultListener {
	/**
	 * Expected to hold a ChargeMenuInfoEntity or a ChargeFastMenuInfoEntity. Any other type,
	 * including null, skips the server report and the local state change.
	 */
	private Object	menu	= null;

	public void setMenu(Object menu) {
		this.menu	= menu;
	}

	@Override
	public void onFailed() {
		ChargeRequestLXMoneyEntity ml	= null;
		if(menu instanceof ChargeMenuInfoEntity) {
			ChargeMenuInfoEntity m	= (ChargeMenuInfoEntity)menu;
			ml	= ChargeRequestLXMoneyEntity.create(SMSHelper.getInstance().getOrderId(), m, "", ChargeUtils.CHARGE_REPORT_FAILED, "");
			//报告服务器客户端付费结果
			ChargeUtils.chargeReportState(ChargeUtils.serializeChargeRequestLXMoneyEntity(ml));
			//设置本地状态
			ChargeUtils.chargeState(false);
		}
		else if (menu instanceof ChargeFastMenuInfoEntity) {
			ChargeFastMenuInfoEntity m	= (ChargeFastMenuInfoEntity)menu;
			ml	= ChargeRequestLXMoneyEntity.create(SMSHelper.getInstance().getOrderId(), m, "", ChargeUtils.CHARGE_REPORT_FAILED, "");
			//报告服务器客户端付费结果
			ChargeUtils.chargeReportState(ChargeUtils.serializeChargeRequestLXMoneyEntity(ml));
			//设置本地状态
			ChargeUtils.chargeState(false);
		}
		// Runs for every menu type, so native code learns of the failure even when no report
		// entity was built.
		ChargeUtils.payState2Cpp(ChargeUtils.PayState.FAILED, SMSHelper.SMS_FLAG, "");
	}

	@Override
	public void onSucceed() {
		ChargeRequestLXMoneyEntity ml	= null;
		if(menu instanceof ChargeMenuInfoEntity)
		{
			ChargeMenuInfoEntity m	= (ChargeMenuInfoEntity)menu;
			ml	= ChargeRequestLXMoneyEntity.create(SMSHelper.getInstance().getOrderId(), m, "", ChargeUtils.CHARGE_REPORT_SUCCESS, "");
			//报告服务器客户端付费结果
			ChargeUtils.chargeReportState(ChargeUtils.serializeChargeRequestLXMoneyEntity(ml));
			//设置本地状态
			ChargeUtils.chargeState(true);
		}
		else if (menu instanceof ChargeFastMenuInfoEntity) {
			ChargeFastMenuInfoEntity m	= (ChargeFastMenuInfoEntity)menu;
			LogWawa.e("onSucceed chargeFastMenuInfoEntity.getMoneyType()="+m.getMoneyType());
			ml	= ChargeRequestLXMoneyEntity.create(SMSHelper.getInstance().getOrderId(), m, "", ChargeUtils.CHARGE_REPORT_SUCCESS, "");
			//报告服务器客户端付费结果
			ChargeUtils.chargeReportState(ChargeUtils.serializeChargeRequestLXMoneyEntity(ml));
			//设置本地状态
			ChargeUtils.chargeState(true);
		}
		// As in onFailed, native code is told of the success whether or not the menu type matched.
		ChargeUtils.payState2Cpp(ChargeUtils.PayState.SUCCESS, SMSHelper.SMS_FLAG, "");
	}
}
