/*
 * Singleton that connects the charge platform's callbacks to SdkUtil. Creating it initializes
 * SdkUtil with PhoneTool's current activity. It registers itself as the third-party login listener
 * only when the is_other_login string resource reads "true", and installs a charge menu listener.
 * Each menu callback goes to the initCharge overload for its entity type, which calls
 * SdkUtil.charge or fastCharge with the order id, and then stores the menu in a static field.
 * Login, account switch and exit callbacks also go to SdkUtil, always with PhoneTool's current
 * activity, so that activity must be non-null before the first getInstance call.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;
import android.util.Log;

import com.obreno.wawapak.sdk.util.SdkUtil;
import com.ww.charge.R;
import com.ww.charge.entity.ChargeCMLogonParamEntity;
import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.entity.ChargeMenuInfoEntity;
import com.ww.charge.impl.ThirdPartSdkImpl;
import com.ww.platform.utils.ChargeManager;
import com.ww.platform.utils.Java2CppUtils;
import com.ww.platform.utils.PhoneTool;
import com.ww.platform.utils.ThirdPartLoginManager;

public class SDKHelper implements ThirdPartSdkImpl, ThirdPartLoginManager.OnThirdPartLoginListener {

	/**
	 * Same value, 12, as ChargeMenu.FLAG_Google; validateSkyEnv accepts only this charge type.
	 */
	public static final int FLAG_OTHER_SDK = 12;
	private static final String TAG = "Charge::SDKHelper";
	public static SDKHelper mInstance = null;
	private static String orderId = "";
	/**
	 * Last menu entity of any of the three types; it is assigned after initCharge returns, so
	 * during a charge call it still holds the previous menu, or null on the first call.
	 */
	private static Object menu;
	
	private SDKHelper() {
		Log.i(TAG,"============Charge::SDKHelper111111111111");
		SdkUtil.init(PhoneTool.getActivity());
		// Exact, case-sensitive match, so a resource value such as "True" leaves the login
		// listener unregistered.
		boolean is_other_login = PhoneTool.getActivity().getString(R.string.is_other_login).equals("true");
		if(is_other_login)
		{
			ThirdPartLoginManager.getInstance().setOnThirdPartLoginListener(SDKHelper.this);
		}
		ChargeManager.getInstance().setOnChargeMenuListener(new ChargeManager.OnChargeMenuListener(){

			@Override
			public void onChargeMenuInfo(String orderId, ChargeMenuInfoEntity menu) {
				Log.i(TAG,"=========================onChargeMenuInfo");
				// The overload is chosen by the static type of menu, so this calls
				// initCharge(String, ChargeMenuInfoEntity).
				initCharge(orderId, menu);
				SDKHelper.menu = menu;
			}

			@Override
			public void onChargeFastMenuInfo(
					String orderId, ChargeFastMenuInfoEntity menu) {
				Log.i(TAG,"=========================onChargeFastMenuInfo");
				initCharge(orderId, menu);
				SDKHelper.menu = menu;
			}

			@Override
			public void onChargeCMLogonParam(String orderId,
					ChargeCMLogonParamEntity menu) {
				Log.i(TAG,"=========================onChargeCMLogonParam");
				// This overload is empty, so a CM logon param only updates the stored menu.
				initCharge(orderId, menu);
				SDKHelper.menu = menu;
			}
			
		});
	}
	
	public static SDKHelper getInstance() {
		Log.i(TAG,"============Charge::SDKHelper");
		// The first call constructs the instance and runs all constructor registration; later
		// calls return that same object.
		if(mInstance == null){
			mInstance = new SDKHelper();
		}
		return mInstance;
	}

	/**
	 * Ignores its parameter and uses PhoneTool's activity, doing the same as onSwitchAccount.
	 */
	public void switchAcount(Activity mContext) {
		SdkUtil.changeUser(PhoneTool.getActivity());
	}
	
	@Override
	public void initApplication() {

	}

	@Override
	public void initSdk() {

	}

	@Override
	public void uninitSdk() {

	}

	@Override
	public void initCharge(String orderId, ChargeMenuInfoEntity menu) {
		//支付
		Log.i(TAG,"flag="+menu.getChargeType().get(0)+",flag1="+menu.getChargeType().get(menu.getSelItem()));
		SdkUtil.charge(PhoneTool.getActivity(), menu, menu.getChargeType().get(menu.getSelItem()), orderId);
	}

	@Override
	public void initCharge(String orderId, ChargeFastMenuInfoEntity menu) {
		// Fast menus carry their own flag, so no list lookup is needed.
		SdkUtil.fastCharge(PhoneTool.getActivity(), menu, menu.getFlag(), orderId);
	}

	@Override
	public void initCharge(String orderId, ChargeCMLogonParamEntity menu) {

	}

	@Override
	public void purchase() {
		
	}

	@Override
	public void onLogin() {
		SdkUtil.autoLogin(PhoneTool.getActivity());
	}

	@Override
	public void onLogout() {

	}

	private boolean validateSkyEnv(int chargeType)
	{
		boolean bRet = false;
		
		// Any charge type other than 12 returns false with no toast.
		if(FLAG_OTHER_SDK == chargeType)
		{
			String netState = PhoneTool.checkNetState();
			// With no network, the user sees a 1.5f toast and the method returns false.
			if((netState == null) || netState.isEmpty())
			{				
				Java2CppUtils.showToastText("当前无网络可用，请先连接网络...", 1.5f);
				Log.i(TAG,"不是该计费........");
			}
			else
			{
				bRet = true;
			}
		}
		
		return bRet;
	}
	
	@Override
	public void onSwitchAccount() {
		SdkUtil.changeUser(PhoneTool.getActivity());
	}

	@Override
	public void onExit() {
		SdkUtil.exit(PhoneTool.getActivity());
	}
}
