/*
 * Receives MM purchase SDK callbacks for one charge. onInitFinish forwards a successful init to
 * MMV3Handler, which starts the order; on failure it shows a toast and notifies native code.
 * onBillingFinish maps the status code to success or failure and builds a summary from the pay
 * data. It then reports to the server using the stored menu and the helper's order id, records the
 * local state, and notifies native code. MMIAPV3Helper calls setMenu and setPayCode before
 * initializing the SDK.
 */
package com.ww.charge.sdkHelp;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.entity.ChargeMenuInfoEntity;
import com.ww.charge.entity.ChargeRequestLXMoneyEntity;
import com.ww.platform.utils.ChargeUtils;
import com.ww.platform.utils.Java2CppUtils;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

final class MMV3Listener implements OnPurchaseListener {
	private static final String TAG = "Charge::MMV3Helper.MMV3Listener";
	
	private Context mContext = null;
	private MMV3Handler mHandler = null;
	private Object mMenu = null;
	private String mPayCode = null;
	
	
	
	public MMV3Listener(Context context, MMV3Handler handler) {
		mContext = context;
		mHandler = handler;
	}
	
	public void setMenu(Object menu) {
		mMenu	= menu;
	}
	
	public void setPayCode(String payCode) {
		mPayCode	= payCode;
	}
	
	@Override
	public void onAfterApply() {
		Log.d(TAG, "====================MMV3Listener::onAfterApply()");
	}

	@Override
	public void onAfterDownload() {
		Log.d(TAG, "===================MMV3Listener::onAfterDownload()");
	}

	@Override
	public void onBeforeApply() {
		Log.d(TAG, "==================MMV3Listener::onBeforeApply()");
	}

	@Override
	public void onBeforeDownload() {
		Log.d(TAG, "=================MMV3Listener::onBeforeDownload()");
	}

	@Override
	public void onBillingFinish(int statusCode, HashMap paydata) {
		Log.d(TAG, "=================MMV3Listener::onBillingFinish()");
		
		boolean bPayResult = false;
		String payResult = "";
		
		// These five status codes count as success. Any other code is a failure, and paydata is
		// then not read.
		if (statusCode == 102 ||
	            statusCode == 104 ||
	            statusCode == 1001 ||
	            statusCode == 1001100 ||
	            statusCode == 1002100) {
			bPayResult = true;
			// Builds a comma-joined summary from the non-blank fields. For example, LeftDay "3"
			// and OrderId "X" give "leftTime:3,OrderID:X". If LeftDay is absent, the text starts
			// with a comma.
			if(paydata != null) {
		      String leftDay = (String) paydata.get("LeftDay");
		      if(leftDay != null && leftDay.trim().length() != 0) {
		    	  payResult += "leftTime:"+leftDay;
		      }

		      String orderID = (String) paydata.get("OrderId");
		      if(orderID != null && orderID.trim().length() != 0) {
		    	  payResult += ",OrderID:"+orderID;
		      }

		      String paycode = (String) paydata.get("Paycode");
		      if(paycode != null && paycode.trim().length() != 0) {
		    	  payResult += ",PayCode:"+paycode;
		      }

		      String tradeID = (String) paydata.get("TradeID"); //商品的交易流水号
		      if(tradeID != null && tradeID.trim().length() != 0) {
		    	  payResult += ",TradeID:"+ tradeID;
		      }

		      String ordertype = (String) paydata.get("OrderType");
		      if(ordertype != null && ordertype.trim().length() != 0) {
		    	  payResult += ",OrderType:" + ordertype;
		      }
		      
		      Log.d(TAG, "payResult:" + payResult);
		    }
			
		}

		
		// Starts as failure, so only the success codes switch both the native state and the server
		// report value.
		int statusType = ChargeUtils.PayState.FAILED;
		int sendStatus = ChargeUtils.CHARGE_REPORT_FAILED;
		if(bPayResult) {
			statusType = ChargeUtils.PayState.SUCCESS;
			sendStatus = ChargeUtils.CHARGE_REPORT_SUCCESS;
		}
		
		ChargeRequestLXMoneyEntity lxmdata = null;
		if (mMenu instanceof ChargeMenuInfoEntity) {
			ChargeMenuInfoEntity m = (ChargeMenuInfoEntity)mMenu;
			lxmdata = ChargeRequestLXMoneyEntity.create(MMIAPV3Helper.getInstance().getOrderID(), m, "", sendStatus, "");
		}
		else if (mMenu instanceof ChargeFastMenuInfoEntity) {
			ChargeFastMenuInfoEntity m = (ChargeFastMenuInfoEntity)mMenu;
			lxmdata = ChargeRequestLXMoneyEntity.create(MMIAPV3Helper.getInstance().getOrderID(), m, "", sendStatus, "");
		}
		else {
			Log.d(TAG, "unsupported menu." + mMenu.toString());
			return;
		}
		
		if (null == lxmdata) {
			Log.d(TAG, "Error for bilingFinish.");
		}
		else {
			ChargeUtils.chargeReportState(ChargeUtils.serializeChargeRequestLXMoneyEntity(lxmdata));
			ChargeUtils.chargeState(bPayResult);
			// payResult is empty for failures and for successes without pay data.
			ChargeUtils.payState2Cpp(statusType, MMIAPV3Helper.FLAG_MM_V3, payResult);
		}
	}

	@Override
	public void onInitFinish(int statusCode) {
		Log.d(TAG, "=================MMV3Listener::onInitFinish()");
		Log.d(TAG, "Init finish, status code = " + statusCode);
		

        // Only status 100 counts as a successful init. The result then goes through the handler,
        // which starts the purchase.
        if (100 == statusCode) {
            String result = "\ufffd\ufffd\u02bc\ufffd\ufffd\ufffd\ufffd\ufffd" + Purchase.getReason(statusCode);
            
            Message msg = mHandler.obtainMessage(MMV3Handler.INIT_FINISH);
            msg.obj = result;
            msg.sendToTarget();
        }
        else {
        	String result = "\ufffd\ufffd\u02bc\ufffd\ufffd\ufffd\ufffd\ufffd" + Purchase.getReason(statusCode);
        	
        	Java2CppUtils.showToastText(result, 2.0f);
        	
        	// An init failure ends the charge here: native code gets the same reason text shown in
        	// the toast, and no order is placed.
        	ChargeUtils.payState2Cpp(ChargeUtils.PayState.FAILED, MMIAPV3Helper.FLAG_MM_V3, result);
        }
	}

	@Override
	public void onQueryFinish(int statusCode, HashMap paydata) {
		Log.d(TAG, "=================MMV3Listener::onQueryFinish()");
	}

	@Override
	public void onUnsubscribeFinish(int statusCode) {
		Log.d(TAG, "=================MMV3Listener::onUnsubscribeFinish()");
	}
}
