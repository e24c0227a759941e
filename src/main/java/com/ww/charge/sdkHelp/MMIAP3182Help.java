/*
 * Drives the MM purchase SDK. initForApplication installs a helper on the Application, and initApp
 * builds the shared IAPListener and initializes the Purchase singleton. purchase then stores the
 * order in static fields that IAPListener.onBillingFinish reads, and places the order. initApp
 * must run before purchase, because purchase uses the static listener and Purchase instance that
 * initApp sets.
 */
package com.ww.charge.sdkHelp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.obreno.wawapak.party3.MMIAP3182Interface;
import com.obreno.wawapak.sdk.util.ChargeMenu;
import com.secneo.mmb.Helper;
import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.entity.ChargeMenuInfoEntity;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.PhoneTool;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class MMIAP3182Help implements MMIAP3182Interface {
	private static final String PAYCODE = "Paycode";
	/**
	 * Default that readPaycode returns when no pay code is stored.
	 */
	private static final String LEASE_PAYCODE = "00000000000000";
	private Context con;

	private String mPaycode;
	private static final int PRODUCT_NUM = 1;
	/**
	 * initApp loads this from preferences with a default of 1, but the SDK calls pass PRODUCT_NUM
	 * instead.
	 */
	private int mProductNum = PRODUCT_NUM;
	private static final String PRODUCTNUM = "ProductNUM";
	private static IAPListener mListener;
	public static Object mMenu;
	/**
	 * Package-private so IAPListener can read it when billing finishes.
	 */
	static String afterChargeorderID = "";

	private static Purchase purchase;
	
	public void order(Context context, String payCode, String orderId,
			OnPurchaseListener listener) {
	}

	/**
	 * @param Mcontext
	 *            应用程序上下文
	 */
	@Override
	public void initForApplication(Context Mcontext) {
		// The cast requires an Application instance; any other Context throws ClassCastException.
		Helper.install((Application)Mcontext);
	}

	@Override
	public void initApp(Activity activity, Context mContext, String appID,
			String appKey, String payCode, Object menu) {
		con = mContext;
		ChargeMenu.MMInitFlag = true;
		IAPHandler iapHandler = new IAPHandler(PhoneTool.getActivity());
		mPaycode = payCode;

		mProductNum = readProductNUM();

		mListener = new IAPListener(PhoneTool.getActivity(), iapHandler);
		if (menu != null) {
			mListener.setMenu(menu);
		}
		
		mListener.setPayCode(payCode);

		purchase = Purchase.getInstance();
		// The two steps are wrapped separately, so init still runs if setAppInfo throws.
		try {
			LogWawa.i("dev:mm appid = " + appID);
			purchase.setAppInfo(appID, appKey, PRODUCT_NUM);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			purchase.init(mContext, mListener);
			LogWawa.i("dev:mm init appid = " + appID);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void purchase(Context mContext, String orderID, Object chargeMenu) {
		mMenu = chargeMenu;
		afterChargeorderID = orderID;
		// Without a SIM card the order is dropped with no callback, although the order ID and menu
		// above are already stored.
		if (PhoneTool.getSimCardState()) {
			String[] appStr = null;

			if (chargeMenu instanceof ChargeFastMenuInfoEntity) {
				// The command is comma-separated and its third field is the pay code, so "a,b,c"
				// gives "c". With fewer than three fields, the log line below throws
				// ArrayIndexOutOfBoundsException before the try block is reached.
				appStr = ((ChargeFastMenuInfoEntity) chargeMenu).getCommand().split(",");
			} else if (chargeMenu instanceof ChargeMenuInfoEntity) {
				appStr = ((String) ((ChargeMenuInfoEntity) chargeMenu).getChargeCmd().get(((ChargeMenuInfoEntity) chargeMenu).getSelItem())).split(",");
			}
			LogWawa.i("dev:mm charge payCode=" + appStr[2] + " orderID=" + orderID + " mlistener = " + mListener + " purchase=" + purchase);
			mListener.setMenu(chargeMenu);

			try {
				String payCode = appStr[2];
				LogWawa.i("dev:mm payCode = " + payCode + ", orderId = " + orderID);
				purchase.order(PhoneTool.getActivity(), payCode, PRODUCT_NUM,orderID,false, mListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void savePaycode(String paycode) {
		// Mode 0 is Context.MODE_PRIVATE, and commit writes synchronously.
		SharedPreferences sharedata = con.getSharedPreferences("data", 0);

		SharedPreferences.Editor sharedataEd = sharedata.edit();
		sharedataEd.putString(PAYCODE, paycode);
		sharedataEd.commit();
	}

	private String readPaycode() {
		SharedPreferences sharedata = con.getSharedPreferences("data", 0);
		String paycode = sharedata.getString(PAYCODE, LEASE_PAYCODE);
		return paycode;
	}

	private int readProductNUM() {
		SharedPreferences sharedata = con.getSharedPreferences("data", 0);
		int num = sharedata.getInt(PRODUCTNUM, PRODUCT_NUM);
		return num;
	}
}
