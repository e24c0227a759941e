/*
 * Runs a purchase through the MM purchase SDK in two stages. The constructor registers with
 * ChargeManager, whose menu callbacks call initCharge. initCharge checks the flag and the SIM,
 * splits the command into app id, app key and pay code, stores them with the order id and menu,
 * and initializes the SDK with a new MMV3Listener. The SDK's init callback goes through
 * MMV3Handler, which later calls purchase on the singleton to place the order with the stored pay
 * code and listener. So purchase depends on initMMV3SDK having completed first.
 */
package com.ww.charge.sdkHelp;

import android.util.Log;

import com.ww.charge.entity.ChargeCMLogonParamEntity;
import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.entity.ChargeMenuInfoEntity;
import com.ww.charge.impl.ThirdPartSdkImpl;
import com.ww.platform.utils.ChargeManager;
import com.ww.platform.utils.ChargeUtils;
import com.ww.platform.utils.Java2CppUtils;
import com.ww.platform.utils.PhoneTool;

import mm.purchasesdk.Purchase;

public class MMIAPV3Helper implements ThirdPartSdkImpl {
	final public static int	FLAG_MM_V3	= 14;
	private static final String TAG = "Charge::MMV3Helper";
	
	/**
	 * Created lazily by getInstance without synchronization. Creating it also registers the
	 * ChargeManager menu listener as a side effect.
	 */
	private static MMIAPV3Helper mInstance = null;
	
	private String mOrderID;
	private Object mMenu = null;
	
	private MMV3Listener mMMV3Listener = null;
	
	private String mAppID;
	private String mAppKey;
	private String mPayCode;
	
	
	private Purchase mPurchase = null;
	
	
	public void initApplication() {}
	public void initSdk() {}
	public void uninitSdk() {}
	
	public String getOrderID() {
		return mOrderID;
	}
	
	
	@Override
	public void initCharge(String orderID, ChargeMenuInfoEntity menu) {
		// Only menus whose selected charge type equals FLAG_MM_V3 are handled, and only when a SIM
		// card is present. All others return silently.
		if(false == validatePayEnv(menu.getChargeType().get(menu.getSelItem())))
			return;
		// The selected command must have the form "appID,appKey,payCode". For example, "a,b,c"
		// splits into three parts and is used, while "a,b" gives two parts and is only logged.
		String sArray[] = menu.getChargeCmd().get(menu.getSelItem()).split(",");
		initMMV3SDK(orderID, menu, sArray);
		
	}


	@Override
	public void initCharge(String orderID, ChargeFastMenuInfoEntity menu) {
		if(false == validatePayEnv(menu.getFlag()))
			return;
		String sArray[] = menu.getCommand().split(",");
		initMMV3SDK(orderID, menu, sArray);
	}


	@Override
	public void initCharge(String orderID, ChargeCMLogonParamEntity menu) {
		if(false == validatePayEnv(menu.getYHCharge5()))
			return;
		
		// CM logon parameters can pass validation, but they are only logged. No SDK init or order
		// follows.
		Log.d(TAG, "unsopported ChargeCMLogonParamEntity.");
	}

	
	public void purchase() {
		// The SIM is checked again here because purchase runs later, from the handler, rather than
		// in the same call as validation.
		if (!PhoneTool.getSimCardState()) {
			Java2CppUtils.showToastText("sim卡不存在，请先插卡", 2.0f);
		} else {
			try {
				Log.d(TAG, "====================== MMIAP_V3 start order....PayCode:" + mPayCode);
				
				// Billing results arrive later in mMMV3Listener.onBillingFinish, not through this
				// return value. A null trade id is only logged. An exception shows a toast but
				// reports nothing to native code.
				String tradeID = mPurchase.order(PhoneTool.getActivity(), mPayCode, 1, mOrderID, false, mMMV3Listener);
				
				if (null != tradeID) {
					Log.d(TAG, "================= MMIAP_V3 order result: " + tradeID);
				} else
					Log.d(TAG, "================= MMIAP_V3 order call failed.");

			} catch (Exception e) {
				Java2CppUtils.showToastText("支付产生异常，请重试...", 2.0f);
				e.printStackTrace();
			}
		}
	}
	
	public static MMIAPV3Helper getInstance() {
		if (mInstance == null) {
			mInstance = new MMIAPV3Helper();
		}
		return mInstance;
	}
	
	MMIAPV3Helper() {
		ChargeManager.getInstance().setOnChargeMenuListener(new ChargeManager.OnChargeMenuListener() {
			
			@Override
			public void onChargeMenuInfo(String orderID, ChargeMenuInfoEntity menu) {
				Log.d(TAG, "========================onChargeMenuInfo");
				MMIAPV3Helper.this.initCharge(orderID, menu);
			}
			
			@Override
			public void onChargeFastMenuInfo(String orderID,ChargeFastMenuInfoEntity menu) {
				Log.d(TAG, "=======================onChargeFastMenuInfo");
				MMIAPV3Helper.this.initCharge(orderID, menu);
			}
			
			@Override
			public void onChargeCMLogonParam(String orderID,ChargeCMLogonParamEntity menu) {
				Log.d(TAG, "=======================onChargeCMLogonParam");
				MMIAPV3Helper.this.initCharge(orderID, menu);
			}
		});
	}

	private boolean validatePayEnv(int flag) {
		// True only when flag is 14 and getSimCardState reports a card.
		return (FLAG_MM_V3 == flag && PhoneTool.getSimCardState());
	}
	
	private boolean initMMV3SDK(String orderID, Object menu, String sArray[]) {
		boolean ret = false;
		
		// The order id and menu are stored even when the parameter count is wrong, so getOrderID
		// always returns the latest request's id.
		mOrderID = orderID;
		mMenu = menu;
		
		if (3 != sArray.length)
			Log.d(TAG, "===========initMMV3SDK with (" + sArray.length + ") parameters");
		else {
			mAppID = sArray[0];
			mAppKey = sArray[1];
			mPayCode = sArray[2];
			Log.d(TAG, "----------------------------- MM_v3 app data");
			Log.d(TAG, "appID: " + mAppID + ", payCode: " + mPayCode);
			
			//create handler
			MMV3Handler handler = new MMV3Handler(PhoneTool.getActivity());
			
			//create listener
			mMMV3Listener = new MMV3Listener(PhoneTool.getActivity(), handler);
			mMMV3Listener.setMenu(mMenu);
			mMMV3Listener.setPayCode(mPayCode);
			
			//initialize SDK
			mPurchase = Purchase.getInstance();
		    try {
				mPurchase.setAppInfo(mAppID, mAppKey, 1);
		    	mPurchase.init(PhoneTool.getActivity(), mMMV3Listener);
		    	
				ret	= true;
			} catch (Exception e) {
				Log.d(TAG, "init sdk Error.");
				ChargeUtils.payState2Cpp(ChargeUtils.PayState.FAILED, FLAG_MM_V3, "InitSDK Exception");
				e.printStackTrace();
			}			
		}
		
		return ret;
	}

}
