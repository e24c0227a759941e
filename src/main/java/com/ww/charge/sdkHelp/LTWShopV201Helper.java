/*
 * Starts Unicom dcLoader payments. initSDK registers a listener that only logs. sendCTSMS pulls
 * the command, name, amount and billing type from a menu and calls payOnline with a fresh
 * LTWIAPListener, which handles the result.
 */
package com.ww.charge.sdkHelp;

import android.content.Context;
import android.util.Log;

import com.obreno.wawapak.party3.LTSMSInterface;
import com.unicom.dcLoader.Utils;
import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.entity.ChargeMenuInfoEntity;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.PhoneTool;

public class LTWShopV201Helper implements LTSMSInterface {
	private static final String TAG = "Charge::LTWShopV201Helper";

	/**
	 * Shared with LTWIAPListener, which reads these when the pay result arrives; each sendCTSMS
	 * overwrites them, so only the latest order is tracked.
	 */
	public static String mOrderId = "";
	public static Object mMenu;

	@Override
	public void initSDK(Context Mcontext) {
		Utils.getInstances().initSDK(Mcontext, new Utils.UnipayPayResultListener() {
			@Override
			public void PayResult(String arg0, int arg1, int arg2, String arg3) {
				Log.i(TAG, "unionshop " + "arg0=" + arg0 + ",arg1=" + arg1
						+ ",arg2=" + arg2 + ",arg3=" + arg3);
			}
		});
	}

	@Override
	public void sendCTSMS(Object menu, String orderID) {
		mOrderId = orderID;
		mMenu = menu;
		
		String mName = "";
		String mCommand = "";
		String monthType = "0";
		int mMoney = 0;
		// ChargeMenuInfoEntity holds parallel lists indexed by getSelItem. Its amount is divided
		// by 100 with integer division, so 250 becomes 2, while the fast-menu amount is used as
		// is. A menu of any other type leaves the command empty and monthType at "0".
		if (menu instanceof ChargeMenuInfoEntity) {
			mName = ((ChargeMenuInfoEntity) menu).getName().get(((ChargeMenuInfoEntity) menu).getSelItem());
			mCommand = ((ChargeMenuInfoEntity) menu).getChargeCmd().get(((ChargeMenuInfoEntity) menu).getSelItem());
			mMoney = ((ChargeMenuInfoEntity) menu).getMoney().get(((ChargeMenuInfoEntity) menu).getSelItem()) / 100;
			monthType = ((ChargeMenuInfoEntity) menu).getMenuData().get(((ChargeMenuInfoEntity) menu).getSelItem());
		} else if (menu instanceof ChargeFastMenuInfoEntity) {
			mName = ((ChargeFastMenuInfoEntity)menu).getMenuName();
			mCommand = ((ChargeFastMenuInfoEntity)menu).getCommand();
			mMoney = ((ChargeFastMenuInfoEntity)menu).getMoney();
			monthType = ((ChargeFastMenuInfoEntity)menu).getMidURL();
		}
		// 扣费规则
		if(monthType.equals("1")){
			monthType = "1";
		} else {
			monthType = "0";
		}

		LogWawa.i(TAG + "mCommand=" + mCommand + " mName=" + mName
				+ " mMoney=" + mMoney + "mOrderId=" + mOrderId);
		
		Utils.getInstances().payOnline(PhoneTool.getActivity(), mCommand,
				monthType, mOrderId, new LTWIAPListener());
	}
}
