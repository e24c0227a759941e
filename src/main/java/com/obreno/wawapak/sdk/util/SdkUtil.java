/*
 * Routes app lifecycle, login, payment and exit events to the channel payment SDKs that the build
 * enables. getSDKHELPER maps an SDKConstants tag to a helper class name and creates that class by
 * reflection. Each public method gates a channel with CustommizeVersionUtil.getSDKPlatform, casts
 * the helper to its party3 interface and calls it. A new helper is created on every lookup, so
 * nothing carries over between calls through this class. Lifecycle hooks call every enabled
 * channel, while charge, fastCharge and exit stop at the first matching branch; the operator
 * checks at the end read the SIM operator code to gate one payment path.
 */
package com.obreno.wawapak.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.obreno.wawapak.party3.AiDianInterface;
import com.obreno.wawapak.party3.AliPayInterface;
import com.obreno.wawapak.party3.AnZhiInterface;
import com.obreno.wawapak.party3.BuBuGaoInterface;
import com.obreno.wawapak.party3.CMInterface;
import com.obreno.wawapak.party3.CTSMEgameInterface;
import com.obreno.wawapak.party3.CTSMEgame_Single_Interface;
import com.obreno.wawapak.party3.CTShopInterface;
import com.obreno.wawapak.party3.CustommizeVersionUtil;
import com.obreno.wawapak.party3.DKSingleInterface;
import com.obreno.wawapak.party3.DaoDaoInterface;
import com.obreno.wawapak.party3.FuHaoInterface;
import com.obreno.wawapak.party3.GeFuInterface;
import com.obreno.wawapak.party3.HuaWeiPayInterface;
import com.obreno.wawapak.party3.ILXDjSdkInterace;
import com.obreno.wawapak.party3.ILXSdkInterace;
import com.obreno.wawapak.party3.JiFengInterface;
import com.obreno.wawapak.party3.KuGouInterface;
import com.obreno.wawapak.party3.KuPaiInterface;
import com.obreno.wawapak.party3.KuWoInterface;
import com.obreno.wawapak.party3.LTSMSInterface;
import com.obreno.wawapak.party3.Mo9SdkInterface;
import com.obreno.wawapak.party3.OppoInterface;
import com.obreno.wawapak.party3.QH360PayInterface;
import com.obreno.wawapak.party3.SDK3GInterface;
import com.obreno.wawapak.party3.SDKHelper;
import com.obreno.wawapak.party3.SkyMdoZhiMengInterface;
import com.obreno.wawapak.party3.XYInterface;
import com.ww.charge.R;
import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.entity.ChargeMenuInfoEntity;
import com.ww.charge.entity.ChargeRequestLXMoneyEntity;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.PhoneTool;
import com.ww.platform.utils.PlatformConfig;
import com.ww.platform.utils.ThirdPartLoginUtils;

/**
 * A stateless set of static dispatch methods with no fields, so each call rereads configuration
 * and recreates the helpers it needs.
 */
public class SdkUtil {

	// Creates the SDK helper for the given tag by reflection; null when the tag is unknown or the class is missing.
	public static Object getSDKHELPER(int pFlag) {
		Object SDKHELPER = null;
		try {
			// Every call builds a new instance with newInstance(), so nothing is cached. State
			// that the object used in init keeps in instance fields is not seen by the one used
			// later in charge or exit. TAG_CMSDK_QUDAO and TAG_CMSDK_TONGYONG load the same class,
			// as do TAG_CTSMEGAME and TAG_CTSMEGAME_SINGLE. Callers cast the result to the matching
			// interface, so a class that does not implement it throws ClassCastException at the
			// caller, outside this try.
			switch (pFlag) {
			case SDKConstants.TAG_KUPAI:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.KuPaiHelp").newInstance();
				break;
			case SDKConstants.TAG_CMSDK_QUDAO:
			case SDKConstants.TAG_CMSDK_TONGYONG:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.CMHelp").newInstance();
				break;
			case SDKConstants.TAG_OPPO:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.OppoHelp").newInstance();
				break;
			case SDKConstants.TAG_DKSINGLE:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.DKSingleHelper").newInstance();
				break;
			case SDKConstants.TAG_HUAWEI:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.HuaWeiPayHelp").newInstance();
				break;
			case SDKConstants.TAG_LTWSHOP:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.LTWShopV201Helper").newInstance();
				break;
			case SDKConstants.TAG_FUHAO:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.FuHaoHelp").newInstance();
				break;
			case SDKConstants.TAG_CTSMEGAME:
			case SDKConstants.TAG_CTSMEGAME_SINGLE:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.CmsEgame406").newInstance();
				break;
			case SDKConstants.TAG_BUBUGAO:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.BuBuGaoHelp").newInstance();
				break;
			case SDKConstants.TAG_ALIPAY:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.AliPayHelper").newInstance();
				break;
			case SDKConstants.TAG_AIDIAN:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.AiDianHelp").newInstance();
				break;
			case SDKConstants.TAG_MO9:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.Mo9Helper").newInstance();
				break;
			case SDKConstants.TAG_DAODAOPAY:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.DaoDaoHelper").newInstance();
				break;
			case SDKConstants.TAG_LXDJ:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.LXDjV121SdkHelp").newInstance();
				break;
			case SDKConstants.TAG_SDK3G:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.SDK3GHelp").newInstance();
				LogWawa.i(" 3gsdk SDKhelper is com.ww.charge.sdkHelp.SDK3GHelp!");
				break;
			case SDKConstants.TAG_ANZHI:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.AnZhiHelper").newInstance();
				break;
			case SDKConstants.TAG_CTSHOP:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.CTShopHelp").newInstance();
				break;
			case SDKConstants.TAG_360SDK:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.QH360PayHelp").newInstance();
				break;
			case SDKConstants.TAG_KUGOU:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.KuGouHelper").newInstance();
				break;
			case SDKConstants.TAG_JIFENG:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.JiFengHelper").newInstance();
				break;
			case SDKConstants.TAG_SKY_ZHIMENG:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.SkyMdoZhiMengHelp").newInstance();
				break;
			case SDKConstants.TAG_XY:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.XySdkHelper").newInstance();
				break;
			case SDKConstants.TAG_KUWO:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.KuWoHelper").newInstance();
				break;
			case SDKConstants.TAG_GEFU:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.GeFuHelper").newInstance();
				break;
			case SDKConstants.TAG_LXSDK:
				SDKHELPER = Class.forName("com.ww.charge.sdkHelp.LXSdkHelp").newInstance();
				break;
			// An unknown tag falls through to a null result rather than throwing, so callers only
			// see the null.
			default:
				LogWawa.i("3gsdk:SDKhelper is null!" + pFlag);
			}
		} catch (Exception e) {
			// A failure from Class.forName or newInstance is logged, and SDKHELPER stays null.
			// That covers a helper class absent from the build and one without an accessible
			// no-arg constructor.
			LogWawa.w(e.getMessage());
		}
		// Logs the outcome, which is null on every failure path and for unknown tags.
		LogWawa.i("SDKhelper=" + SDKHELPER);

		return SDKHELPER;
	}

	/**
	 * Runs activity-time setup for each enabled channel. The blocks are independent ifs, so a
	 * build with several channels enabled initializes all of them in the order written. pContext
	 * is never read: every flag check and helper call goes through PhoneTool.getActivity(), which
	 * must already return the current activity.
	 */
	public static void init(Activity pContext) {
		String str = PhoneTool.getActivity().getString(R.string.is_other_login);
		// Only the exact string "true" turns account switching off; any other value leaves the
		// platform setting as it was.
		if (str.equals("true")) {
			PlatformConfig.switchAccountEnabled(false);
		}
		if (CustommizeVersionUtil.getSDKPlatform("KuPai", PhoneTool.getActivity())) {
			KuPaiInterface kupai = (KuPaiInterface) getSDKHELPER(SDKConstants.TAG_KUPAI);
			if (kupai != null) {
				kupai.init(PhoneTool.getActivity());
			}
		}

		if (CustommizeVersionUtil.getSDKPlatform("DKSingle", PhoneTool.getActivity())) {
			DKSingleInterface dksingle = (DKSingleInterface) getSDKHELPER(SDKConstants.TAG_DKSINGLE);
			if (dksingle != null) {
				dksingle.initSDK(PhoneTool.getActivity());
			}
		}
		



		// The cmsdk_qudao variant is initialized here, while cmsdk_ty gets the same initApp call
		// from autoLogin instead. Both tags load one helper class.
		if (CustommizeVersionUtil.getSDKPlatform("cmsdk_qudao", PhoneTool.getActivity())) {
			
			CMInterface cmsdk_qudao = (CMInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_CMSDK_QUDAO);
			if (cmsdk_qudao != null) {
				cmsdk_qudao.initApp(PhoneTool.getActivity(), null);
			}
		}

		if (CustommizeVersionUtil.getSDKPlatform("HuaWei", PhoneTool.getActivity())) {
			HuaWeiPayInterface huawei = (HuaWeiPayInterface) getSDKHELPER(SDKConstants.TAG_HUAWEI);
			if (huawei != null) {
				huawei.huaweiInit(PhoneTool.getActivity());
			}
		}

		if (CustommizeVersionUtil.getSDKPlatform("CTSMS_EGAME", PhoneTool.getActivity())) {
			CTSMEgameInterface ctsmegame = (CTSMEgameInterface) getSDKHELPER(SDKConstants.TAG_CTSMEGAME);
			if (ctsmegame != null) {
				// These two calls pass PhoneTool.getContext() rather than the activity used by the
				// other channels.
				ctsmegame.initApp(PhoneTool.getContext());
			}
		}
		
		if (CustommizeVersionUtil.getSDKPlatform("CTSMS_EGAME_SINGLE", PhoneTool.getActivity())) {
			// The single variant is cast to its own interface even though it loads the same helper
			// class as the block above.
			CTSMEgame_Single_Interface ctsmegame_single = (CTSMEgame_Single_Interface) getSDKHELPER(SDKConstants.TAG_CTSMEGAME_SINGLE);
			if (ctsmegame_single != null) {
				ctsmegame_single.initApp(PhoneTool.getContext());
			}
		}

		if (CustommizeVersionUtil.getSDKPlatform("AiDian", PhoneTool.getActivity())) {
			AiDianInterface aidian = (AiDianInterface) getSDKHELPER(SDKConstants.TAG_AIDIAN);
			if (aidian != null) {
				aidian.init(PhoneTool.getActivity());
			}
		}
		if (CustommizeVersionUtil.getSDKPlatform("daodaopay", PhoneTool.getActivity())) {
			DaoDaoInterface daodao = (DaoDaoInterface) getSDKHELPER(SDKConstants.TAG_DAODAOPAY);
			if (daodao != null) {
				daodao.init(PhoneTool.getActivity());
			}
		}

		if (CustommizeVersionUtil.getSDKPlatform("lxdj", PhoneTool.getActivity())) {
			ILXDjSdkInterace lxdj = (ILXDjSdkInterace) getSDKHELPER(SDKConstants.TAG_LXDJ);
			if (lxdj != null) {
				lxdj.initSdk(PhoneTool.getActivity());
			}
		}
		
		
		if (CustommizeVersionUtil.getSDKPlatform("SDK3G", PhoneTool.getActivity())) {
			SDK3GInterface sdk3g= (SDK3GInterface) getSDKHELPER(SDKConstants.TAG_SDK3G);
			if (sdk3g!= null) {
				sdk3g.initSDK(PhoneTool.getActivity());
			}
		}
		
		if (CustommizeVersionUtil.getSDKPlatform("AnZhi", PhoneTool.getActivity())) {
			AnZhiInterface anzhi = (AnZhiInterface) getSDKHELPER(SDKConstants.TAG_ANZHI);
			if (anzhi != null) {
				anzhi.anZhiInit(PhoneTool.getActivity());
			}
		}
		
		if (CustommizeVersionUtil.getSDKPlatform("360SDK", PhoneTool.getActivity())) {
			QH360PayInterface sdk360 = (QH360PayInterface) getSDKHELPER(SDKConstants.TAG_360SDK);
			if (sdk360 != null) {
				sdk360.qh360init(PhoneTool.getActivity());
			}
		}
		if (CustommizeVersionUtil.getSDKPlatform("JiFeng", PhoneTool.getActivity())) {
			JiFengInterface jifeng = (JiFengInterface) getSDKHELPER(SDKConstants.TAG_JIFENG);
			if (jifeng != null) {
				jifeng.init();
			}
		}
		// recordPush runs before startApp on the same helper instance. The applicationConfig call
		// in initApp goes to a separate instance.
		if (CustommizeVersionUtil.getSDKPlatform("SkyMdo_ZhiMeng", PhoneTool.getActivity())) {
			SkyMdoZhiMengInterface zhimeng = (SkyMdoZhiMengInterface) getSDKHELPER(SDKConstants.TAG_SKY_ZHIMENG);
			if (zhimeng != null) {
				zhimeng.recordPush(PhoneTool.getActivity());
				zhimeng.startApp();
			}
		}
		if (CustommizeVersionUtil.getSDKPlatform("KuWo", PhoneTool.getActivity())) {
			KuWoInterface kuwo = (KuWoInterface) getSDKHELPER(SDKConstants.TAG_KUWO);
			if (kuwo != null) {
				kuwo.initKuWo(PhoneTool.getActivity());
			}
		}

		if (CustommizeVersionUtil.getSDKPlatform("LXSdk", PhoneTool.getActivity())) {
			ILXSdkInterace lxsdk = (ILXSdkInterace) getSDKHELPER(SDKConstants.TAG_LXSDK);
			if (lxsdk != null) {
				lxsdk.initSdk(PhoneTool.getActivity());
			}
		}
	}

	/**
	 * Forwards userid unchanged, null included, to the channel's onLine call. Nothing happens when
	 * the flag is off or the helper cannot be created.
	 */
	public static void fuHaoInit(String userid) {
		if (CustommizeVersionUtil.getSDKPlatform("FuHao", PhoneTool.getActivity())) {
			FuHaoInterface fuhao = (FuHaoInterface) getSDKHELPER(SDKConstants.TAG_FUHAO);
			if (fuhao != null) {
				fuhao.onLine(userid);
			}
		}
	}

	/**
	 * Context-only setup. Unlike init, every flag check and helper call here uses the passed
	 * Pcontext and not PhoneTool.getActivity(), so it does not depend on PhoneTool holding an
	 * activity.
	 */
	public static void initApp(Context Pcontext) {

		String str = Pcontext.getString(R.string.cmsdk);
		// The native library loads only when the cmsdk resource string is exactly "true".
		// System.loadLibrary reports a missing library with UnsatisfiedLinkError, an Error rather
		// than an Exception, so this catch does not stop that failure from reaching the caller.
		if (str.equals("true") ) {
			System.out.println("System.loadLibrary megjb");
			try {
				System.loadLibrary("megjb");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (CustommizeVersionUtil.getSDKPlatform("Oppo", Pcontext)) {
			OppoInterface oppoInterface = (OppoInterface) getSDKHELPER(SDKConstants.TAG_OPPO);
			oppoInterface.initSDK(Pcontext);
			LogWawa.i("oppo application init");
		}
		// This channel also gets a separate initSDK call in init; here it receives the
		// application-level initialization with the plain Context.
		if (CustommizeVersionUtil.getSDKPlatform("DKSingle", Pcontext)) {
			DKSingleInterface dksingle = (DKSingleInterface) getSDKHELPER(SDKConstants.TAG_DKSINGLE);
			if (dksingle != null) {
				dksingle.initFrontiaApplication(Pcontext);
			}
		}

		// This channel is initialized only here; charge and fastCharge later send its SMS through
		// a new helper instance.
		if (CustommizeVersionUtil.getSDKPlatform("LtWShop", Pcontext)) {
			LTSMSInterface ltwshop = (LTSMSInterface) getSDKHELPER(SDKConstants.TAG_LTWSHOP);
			if (ltwshop != null) {
				ltwshop.initSDK(Pcontext);
			}
		}

		if (CustommizeVersionUtil.getSDKPlatform("KuGou", Pcontext)) {
			KuGouInterface kugou = (KuGouInterface) getSDKHELPER(SDKConstants.TAG_KUGOU);
			if (kugou != null) {
				kugou.kgInit(Pcontext);
			}
		}

		if (CustommizeVersionUtil.getSDKPlatform("SkyMdo_ZhiMeng", Pcontext)) {
			SkyMdoZhiMengInterface zhimeng = (SkyMdoZhiMengInterface) getSDKHELPER(SDKConstants.TAG_SKY_ZHIMENG);
			if (zhimeng != null) {
				zhimeng.applicationConfig(Pcontext);
			}
		}
		
		if (CustommizeVersionUtil.getSDKPlatform("XY", Pcontext)) {
			XYInterface xy = (XYInterface) getSDKHELPER(SDKConstants.TAG_XY);
			if (xy != null) {
				xy.initAPP(Pcontext);
			}
		}
	}

	/**
	 * Starts the login flow of every enabled channel. Like init, the blocks are independent, so
	 * more than one login can start from one call. pContext is ignored in favor of
	 * PhoneTool.getActivity().
	 */
	public static void autoLogin(Activity pContext) {
		if (CustommizeVersionUtil.getSDKPlatform("KuPai", PhoneTool.getActivity())) {
			KuPaiInterface kupai = (KuPaiInterface) getSDKHELPER(SDKConstants.TAG_KUPAI);
			if (kupai != null) {
				kupai.login(PhoneTool.getActivity());
			}
		}

		if (CustommizeVersionUtil.getSDKPlatform("Oppo", PhoneTool.getActivity())) {
			OppoInterface oppo = (OppoInterface) getSDKHELPER(SDKConstants.TAG_OPPO);
			if (oppo != null) {
				oppo.logon(PhoneTool.getActivity());
			}
		}


		if (CustommizeVersionUtil.getSDKPlatform("HuaWei", PhoneTool.getActivity())) {
			HuaWeiPayInterface huawei = (HuaWeiPayInterface) getSDKHELPER(SDKConstants.TAG_HUAWEI);
			if (huawei != null) {
				huawei.login(PhoneTool.getActivity());
			}
		}

		if (CustommizeVersionUtil.getSDKPlatform("BuBuGao", PhoneTool.getActivity())) {
			BuBuGaoInterface bubugao = (BuBuGaoInterface) getSDKHELPER(SDKConstants.TAG_BUBUGAO);
			if (bubugao != null) {
				bubugao.login(PhoneTool.getActivity());
			}
		}

		// For cmsdk_ty the login step is initApp with a null second argument, the same call init
		// makes for cmsdk_qudao.
		if (CustommizeVersionUtil.getSDKPlatform("cmsdk_ty", PhoneTool.getActivity())) {
			CMInterface cmsdk_tongyong = (CMInterface) getSDKHELPER(SDKConstants.TAG_CMSDK_TONGYONG);
			if (cmsdk_tongyong != null) {
				cmsdk_tongyong.initApp(PhoneTool.getActivity(), null);
			}
		}
		
		if (CustommizeVersionUtil.getSDKPlatform("SDK3G", PhoneTool.getActivity())) {
			SDK3GInterface sdk3g= (SDK3GInterface) getSDKHELPER(SDKConstants.TAG_SDK3G);
			if (sdk3g!= null) {
				sdk3g.logon(PhoneTool.getActivity());
			}
		}
		
		if (CustommizeVersionUtil.getSDKPlatform("AnZhi", PhoneTool.getActivity())) {
			AnZhiInterface anzhi = (AnZhiInterface) getSDKHELPER(SDKConstants.TAG_ANZHI);
			if (anzhi != null) {
				anzhi.anZhiLogon(PhoneTool.getActivity());
			}
		}
		
		if (CustommizeVersionUtil.getSDKPlatform("360SDK", PhoneTool.getActivity())) {
			QH360PayInterface sdk360 = (QH360PayInterface) getSDKHELPER(SDKConstants.TAG_360SDK);
			if (sdk360 != null) {
				sdk360.qh360Login(PhoneTool.getActivity());
			}
		}
		
		if (CustommizeVersionUtil.getSDKPlatform("KuGou", PhoneTool.getActivity())) {
			KuGouInterface kugou = (KuGouInterface) getSDKHELPER(SDKConstants.TAG_KUGOU);
			if (kugou != null) {
				kugou.KgLogin(PhoneTool.getActivity());
			}
		}
		
		if (CustommizeVersionUtil.getSDKPlatform("XY", PhoneTool.getActivity())) {
			XYInterface xy = (XYInterface) getSDKHELPER(SDKConstants.TAG_XY);
			if (xy != null) {
				xy.login(PhoneTool.getActivity());
			}
		}
	}

	/**
	 * Always returns false without reading the argument or consulting any channel.
	 */
	public static boolean fastLogin(Activity pContext) {
		return false;
	}

	/**
	 * Only one channel is wired here, so with its flag off the call does nothing.
	 */
	public static void moreGames(Activity pContext) {
		if (CustommizeVersionUtil.getSDKPlatform("AiDian", PhoneTool.getActivity())) {
			AiDianInterface aidian = (AiDianInterface) getSDKHELPER(SDKConstants.TAG_AIDIAN);
			if (aidian != null) {
				aidian.load();
			}
		}
	}

	/**
	 * Account switching goes to at most two channels, each gated on its own flag. Both run when
	 * both flags are enabled.
	 */
	public static void changeUser(Activity pContext) {
		if (CustommizeVersionUtil.getSDKPlatform("Oppo", PhoneTool.getActivity())) {
			OppoInterface oppo = (OppoInterface) getSDKHELPER(SDKConstants.TAG_OPPO);
			if (oppo != null) {
				oppo.changeAccount();
			}
		}

		if (CustommizeVersionUtil.getSDKPlatform("BuBuGao", PhoneTool.getActivity())) {
			BuBuGaoInterface bubugao = (BuBuGaoInterface) getSDKHELPER(SDKConstants.TAG_BUBUGAO);
			if (bubugao != null) {
				bubugao.switchAcount(PhoneTool.getActivity());
			}
		}
	}

	/**
	 * Only one channel's helper is notified at game start, through a call that takes no arguments.
	 */
	public static void StartGame(Activity pContext) {

		if (CustommizeVersionUtil.getSDKPlatform("KuGou", PhoneTool.getActivity())) {
			KuGouInterface kugou = (KuGouInterface) getSDKHELPER(SDKConstants.TAG_KUGOU);
			if (kugou != null) {
				kugou.kgTongJi();
			}
		}

	}

	/**
	 * Dispatches a purchase for the item at pMenu.getSelItem() in the list-based menu entity.
	 * chargeType picks the case. In FLAG_OTHER_SDK and the paired cases, only the first enabled
	 * channel is charged. data passes through unchanged to the helper. pContext is not read, and
	 * an unrecognized chargeType does nothing and shows no message.
	 */
	public static void charge(Activity pContext, ChargeMenuInfoEntity pMenu, int chargeType, String data) {
		LogWawa.i("charge flag=" + chargeType + " data=" + data);
		switch (chargeType) {
		case SDKHelper.FLAG_OTHER_SDK:
			// Uses the first configured channel SDK in this order
			if (CustommizeVersionUtil.getSDKPlatform("Oppo", PhoneTool.getActivity())) {
				OppoInterface oppo = (OppoInterface) getSDKHELPER(SDKConstants.TAG_OPPO);
				if (oppo != null) {
					oppo.charge(PhoneTool.getActivity(), pMenu, data);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("BuBuGao", PhoneTool.getActivity())) {
				BuBuGaoInterface bubugao = (BuBuGaoInterface) getSDKHELPER(SDKConstants.TAG_BUBUGAO);
				if (bubugao != null) {
					bubugao.pay(PhoneTool.getActivity(), pMenu, data);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("mo9", PhoneTool.getActivity())) {
				Mo9SdkInterface mo9 = (Mo9SdkInterface) getSDKHELPER(SDKConstants.TAG_MO9);
				if (mo9 != null) {
					mo9.mo9Pay(PhoneTool.getActivity(), pMenu, data);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("daodaopay", PhoneTool.getActivity())) {
				DaoDaoInterface daodao = (DaoDaoInterface) getSDKHELPER(SDKConstants.TAG_DAODAOPAY);
				if (daodao != null) {
					daodao.pay(PhoneTool.getActivity(), pMenu, data);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("lxdj", PhoneTool.getActivity())) {
				ILXDjSdkInterace lxdj = (ILXDjSdkInterace) getSDKHELPER(SDKConstants.TAG_LXDJ);
				if (lxdj != null) {
					lxdj.pay(PhoneTool.getActivity(), pMenu, data);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("SDK3G", PhoneTool.getActivity())) {
				SDK3GInterface sdk3g= (SDK3GInterface) getSDKHELPER(SDKConstants.TAG_SDK3G);
				if (sdk3g != null) {
					// Integer division truncates: a stored 650 gives 6 and 99 gives 0.
					// getSelItem() must be a valid index into getMoney(), or get() throws
					// IndexOutOfBoundsException.
					int money=pMenu.getMoney().get(pMenu.getSelItem())/100;
					Log.i("SdkUtil", "money="+money);
					sdk3g.charge(PhoneTool.getActivity(), money , data,pMenu);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("AnZhi", PhoneTool.getActivity())) {
				AnZhiInterface anzhi = (AnZhiInterface) getSDKHELPER(SDKConstants.TAG_ANZHI);
				if (anzhi != null) {
					anzhi.anZhiPay(PhoneTool.getActivity(), pMenu, data);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("360SDK", PhoneTool.getActivity())) {
				QH360PayInterface qh360 = (QH360PayInterface) getSDKHELPER(SDKConstants.TAG_360SDK);
				// Unlike the branch above, the amount goes out undivided, as a string. All four
				// lists are read before the null check, so each must hold an entry at getSelItem()
				// even when the helper cannot be created.
				String moneyAmount = String.valueOf(pMenu.getMoney().get(pMenu.getSelItem()));
				String productId = String.valueOf(pMenu.getItemId().get(pMenu.getSelItem()));
				String productName = pMenu.getName().get(pMenu.getSelItem());
				String url = pMenu.getMenuData().get(pMenu.getSelItem());
				Log.i("fastcharge", "moneyAmount="+moneyAmount+",productId="+productId+",productName="+productName+",url="+url);
				if (qh360 != null) {
					qh360.qh360Pay(PhoneTool.getActivity(), pMenu,
							moneyAmount, data,productId,productName,url);
				}
				
			} else if(CustommizeVersionUtil.getSDKPlatform("JiFeng", PhoneTool.getActivity())) {
				JiFengInterface jifeng = (JiFengInterface) getSDKHELPER(SDKConstants.TAG_JIFENG);
				if (jifeng != null) {
					jifeng.charge(PhoneTool.getActivity(), pMenu, data);
				}
			} else if(CustommizeVersionUtil.getSDKPlatform("XY", PhoneTool.getActivity())) {
				XYInterface xy = (XYInterface) getSDKHELPER(SDKConstants.TAG_XY);
				if (xy != null) {
					xy.pay(PhoneTool.getActivity(), pMenu, data);
				}
			} else if(CustommizeVersionUtil.getSDKPlatform("GeFu", PhoneTool.getActivity())) {
				GeFuInterface gefu = (GeFuInterface) getSDKHELPER(SDKConstants.TAG_GEFU);
				if (gefu != null) {
					gefu.pay(PhoneTool.getActivity(), pMenu, data);
				}
			} else if(CustommizeVersionUtil.getSDKPlatform("LXSdk", PhoneTool.getActivity())) {
				ILXSdkInterace lxsdk = (ILXSdkInterace) getSDKHELPER(SDKConstants.TAG_LXSDK);
				if (lxsdk != null) {
					lxsdk.pay(PhoneTool.getActivity(), pMenu, data);
				}
			} else {
				// Reached only for FLAG_OTHER_SDK when none of the listed flags is enabled; a flag
				// that is enabled but whose helper is null shows no toast.
				Toast.makeText(PhoneTool.getActivity(), "没有该计费", Toast.LENGTH_LONG).show();
			}

			break;
		case ChargeMenu.FLAG_HUAWEI:
			// One channel serves this case; with its flag off the purchase silently does nothing.
			if (CustommizeVersionUtil.getSDKPlatform("HuaWei", PhoneTool.getActivity())) {
				HuaWeiPayInterface huawei = (HuaWeiPayInterface) getSDKHELPER(SDKConstants.TAG_HUAWEI);
				if (huawei != null) {
					huawei.pay(PhoneTool.getActivity(), pMenu, data);
				}
			}
			break;
		case ChargeMenu.FLAG_CMSDK:
			// cmsdk_qudao takes precedence; cmsdk_ty is charged only when the qudao flag is off.
			if (CustommizeVersionUtil.getSDKPlatform("cmsdk_qudao", PhoneTool.getActivity())) {
				CMInterface cmsdk_qudao = (CMInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_CMSDK_QUDAO);
				if (cmsdk_qudao != null) {
					// getChargeCmd() must hold at least one entry. An empty list throws
					// IndexOutOfBoundsException, which is not caught here.
					cmsdk_qudao.charge(PhoneTool.getActivity(), data, pMenu.getChargeCmd().get(0), pMenu);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("cmsdk_ty", PhoneTool.getActivity())) {
				CMInterface cmsdk_tongyong = (CMInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_CMSDK_TONGYONG);
				if (cmsdk_tongyong != null) {
					cmsdk_tongyong.charge(PhoneTool.getActivity(), data, pMenu.getChargeCmd().get(0), pMenu);
				}
			}
			break;
		case ChargeMenu.FLAG_EGAME:
			// The plain eGame flag is checked before the single variant; both load the same helper
			// class but call it through different interfaces.
			if (CustommizeVersionUtil.getSDKPlatform("CTSMS_EGAME", PhoneTool.getActivity())) {
				CTSMEgameInterface ctsmegame = (CTSMEgameInterface) getSDKHELPER(SDKConstants.TAG_CTSMEGAME);
				if (ctsmegame != null) {
					// The amount is the selected item's money divided by 100 with truncation.
					// fastCharge passes getMoney() here without dividing.
					ctsmegame.ctsmsPay(PhoneTool.getActivity(), (pMenu.getMoney().get(pMenu.getSelItem())) / 100, pMenu, data);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("CTSMS_EGAME_SINGLE", PhoneTool.getActivity())) {
				CTSMEgame_Single_Interface ctsmegame_single = (CTSMEgame_Single_Interface) getSDKHELPER(SDKConstants.TAG_CTSMEGAME_SINGLE);
				if (ctsmegame_single != null) {
					ctsmegame_single.ctsmsPay(PhoneTool.getActivity(), (pMenu.getMoney().get(pMenu.getSelItem())) / 100, pMenu, data);
				}
			}
			break;
		case ChargeMenu.FLAG_CTSHOP:
			// This case has no getSDKPlatform gate, so the helper is created whenever its class
			// loads. Payment proceeds only when isDXOperator() is true and the helper exists; in
			// every other case the toast is shown.
			CTShopInterface ctshop = (CTShopInterface) getSDKHELPER(SDKConstants.TAG_CTSHOP);
			if (isDXOperator()&&ctshop!=null)
			{
				ctshop.charge(PhoneTool.getActivity(), pMenu, data);
			}
			else
			{
				Toast.makeText(PhoneTool.getActivity(),"亲，您使用的不是电信手机号哟，选错了吧？赶快重新选一个呗！", Toast.LENGTH_LONG).show();
			}
			
			break;

		case ChargeMenu.FLAG_LTSMS:
			if (CustommizeVersionUtil.getSDKPlatform("LtWShop", PhoneTool.getActivity())) {
				LTSMSInterface ltwshop = (LTSMSInterface) getSDKHELPER(SDKConstants.TAG_LTWSHOP);
				// There is no else branch: with the flag off or the helper missing, nothing is
				// sent and no message appears.
				if (ltwshop != null)
					ltwshop.sendCTSMS(pMenu, data);
			}
			break;
		case ChargeMenu.FLAG_ALIPAY:
			// This case also has no platform flag; whether it pays depends only on the helper
			// class loading.
			AliPayInterface alipay = (AliPayInterface) getSDKHELPER(SDKConstants.TAG_ALIPAY);
			if (alipay != null) {
				alipay.mobilePay(PhoneTool.getActivity(), pMenu, data);
			}
			break;
		case ChargeMenu.FLAG_SKYSDK:
			if (CustommizeVersionUtil.getSDKPlatform("SkyMdo_ZhiMeng", PhoneTool.getActivity())) {
				SkyMdoZhiMengInterface zhimeng = (SkyMdoZhiMengInterface) getSDKHELPER(SDKConstants.TAG_SKY_ZHIMENG);
				if (zhimeng != null) {
					zhimeng.pay(PhoneTool.getActivity(), pMenu, data);
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Mirrors charge for ChargeFastMenuInfoEntity, whose getters return a single value instead of
	 * a list indexed by a selection. Case order and flag gating match charge, but the amount
	 * handling differs in some branches. Each helper call compiles against the interface method
	 * that accepts this entity type.
	 */
	public static void fastCharge(Activity pContext, ChargeFastMenuInfoEntity pMenu, int chargeType, String data) {
		LogWawa.i("charge flag=" + chargeType + " data=" + data);
		switch (chargeType) {
		case SDKHelper.FLAG_OTHER_SDK:
			// Uses the first configured channel SDK in this order
			if (CustommizeVersionUtil.getSDKPlatform("Oppo", PhoneTool.getActivity())) {
				OppoInterface oppo = (OppoInterface) getSDKHELPER(SDKConstants.TAG_OPPO);
				if (oppo != null) {
					oppo.charge(PhoneTool.getActivity(), pMenu, data);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("BuBuGao", PhoneTool.getActivity())) {
				BuBuGaoInterface bubugao = (BuBuGaoInterface) getSDKHELPER(SDKConstants.TAG_BUBUGAO);
				if (bubugao != null) {
					bubugao.pay(PhoneTool.getActivity(), pMenu, data);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("mo9", PhoneTool.getActivity())) {
				Mo9SdkInterface mo9 = (Mo9SdkInterface) getSDKHELPER(SDKConstants.TAG_MO9);
				if (mo9 != null) {
					mo9.mo9Pay(PhoneTool.getActivity(), pMenu, data);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("daodaopay", PhoneTool.getActivity())) {
				DaoDaoInterface daodao = (DaoDaoInterface) getSDKHELPER(SDKConstants.TAG_DAODAOPAY);
				if (daodao != null) {
					daodao.pay(PhoneTool.getActivity(), pMenu, data);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("lxdj", PhoneTool.getActivity())) {
				ILXDjSdkInterace lxdj = (ILXDjSdkInterace) getSDKHELPER(SDKConstants.TAG_LXDJ);
				if (lxdj != null) {
					lxdj.pay(PhoneTool.getActivity(), pMenu, data);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("SDK3G", PhoneTool.getActivity())) {
				SDK3GInterface sdk3g= (SDK3GInterface) getSDKHELPER(SDKConstants.TAG_SDK3G);
				if (sdk3g != null) {
					// getMoney() is passed as is, with no division by 100. In charge the same
					// branch divides the list value first.
					int money=pMenu.getMoney();
					Log.i("SdkUtil", "money="+money);
					sdk3g.charge(PhoneTool.getActivity(), money , data,pMenu);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("AnZhi", PhoneTool.getActivity())) {
				AnZhiInterface anzhi = (AnZhiInterface) getSDKHELPER(SDKConstants.TAG_ANZHI);
				if (anzhi != null) {
					anzhi.anZhiPay(PhoneTool.getActivity(), pMenu, data);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("360SDK", PhoneTool.getActivity())) {
				QH360PayInterface qh360 = (QH360PayInterface) getSDKHELPER(SDKConstants.TAG_360SDK);
				// The amount comes from getMoneyFen() rather than getMoney(), and the URL from
				// getMidURL(). All of them are read before the helper null check.
				String moneyAmount = String.valueOf(pMenu.getMoneyFen());
				String productId = String.valueOf(pMenu.getMenuID());
				String productName = pMenu.getMenuName();
				String url = pMenu.getMidURL();
				Log.i("fastcharge", "moneyAmount"+moneyAmount+",productId="+productId+",productName="+productName+",url="+url);
				if (qh360 != null) {
					qh360.qh360Pay(PhoneTool.getActivity(), pMenu,
							moneyAmount, data,productId,productName,url);
				}
				
			} else if(CustommizeVersionUtil.getSDKPlatform("JiFeng", PhoneTool.getActivity())) {
				JiFengInterface jifeng = (JiFengInterface) getSDKHELPER(SDKConstants.TAG_JIFENG);
				if (jifeng != null) {
					jifeng.charge(PhoneTool.getActivity(), pMenu, data);
				}
			} else if(CustommizeVersionUtil.getSDKPlatform("XY", PhoneTool.getActivity())) {
				XYInterface xy = (XYInterface) getSDKHELPER(SDKConstants.TAG_XY);
				if (xy != null) {
					xy.pay(PhoneTool.getActivity(), pMenu, data);
				}
			} else if(CustommizeVersionUtil.getSDKPlatform("GeFu", PhoneTool.getActivity())) {
				GeFuInterface gefu = (GeFuInterface) getSDKHELPER(SDKConstants.TAG_GEFU);
				if (gefu != null) {
					gefu.pay(PhoneTool.getActivity(), pMenu, data);
				}
			} else if(CustommizeVersionUtil.getSDKPlatform("LXSdk", PhoneTool.getActivity())) {
				ILXSdkInterace lxsdk = (ILXSdkInterace) getSDKHELPER(SDKConstants.TAG_LXSDK);
				if (lxsdk != null) {
					lxsdk.pay(PhoneTool.getActivity(), pMenu, data);
				}
			} else {
				Toast.makeText(PhoneTool.getActivity(), "没有该计费", Toast.LENGTH_LONG).show();
			}

			break;
		case ChargeMenu.FLAG_HUAWEI:
			if (CustommizeVersionUtil.getSDKPlatform("HuaWei", PhoneTool.getActivity())) {
				HuaWeiPayInterface huawei = (HuaWeiPayInterface) getSDKHELPER(SDKConstants.TAG_HUAWEI);
				if (huawei != null) {
					huawei.pay(PhoneTool.getActivity(), pMenu, data);
				}
			}
			break;
		case ChargeMenu.FLAG_CMSDK:
			if (CustommizeVersionUtil.getSDKPlatform("cmsdk_qudao", PhoneTool.getActivity())) {
				CMInterface cmsdk_qudao = (CMInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_CMSDK_QUDAO);
				if (cmsdk_qudao != null) {
					// getCommand() supplies the one command string where charge uses
					// getChargeCmd().get(0), so the empty-list case does not arise here.
					cmsdk_qudao.charge(PhoneTool.getActivity(), data, pMenu.getCommand(), pMenu);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("cmsdk_ty", PhoneTool.getActivity())) {
				CMInterface cmsdk_tongyong = (CMInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_CMSDK_TONGYONG);
				if (cmsdk_tongyong != null) {
					cmsdk_tongyong.charge(PhoneTool.getActivity(), data, pMenu.getCommand(), pMenu);
				}
			}
			break;
		case ChargeMenu.FLAG_EGAME:
			if (CustommizeVersionUtil.getSDKPlatform("CTSMS_EGAME", PhoneTool.getActivity())) {
				CTSMEgameInterface ctsmegame = (CTSMEgameInterface) getSDKHELPER(SDKConstants.TAG_CTSMEGAME);
				if (ctsmegame != null) {
					ctsmegame.ctsmsPay(PhoneTool.getActivity(), (pMenu.getMoney()), pMenu, data);
				}
			} else if (CustommizeVersionUtil.getSDKPlatform("CTSMS_EGAME_SINGLE", PhoneTool.getActivity())) {
				CTSMEgame_Single_Interface ctsmegame_single = (CTSMEgame_Single_Interface) getSDKHELPER(SDKConstants.TAG_CTSMEGAME_SINGLE);
				if (ctsmegame_single != null) {
					ctsmegame_single.ctsmsPay(PhoneTool.getActivity(), (pMenu.getMoney()), pMenu, data);
				}
			}
			break;
		case ChargeMenu.FLAG_CTSHOP:
			// The same operator gate as in charge: the payment needs both a matching SIM code and
			// a loaded helper, and otherwise the toast appears.
			CTShopInterface ctshop = (CTShopInterface) getSDKHELPER(SDKConstants.TAG_CTSHOP);
			if (isDXOperator()&&ctshop!=null)
			{
				ctshop.charge(PhoneTool.getActivity(), pMenu, data);
			}
			else
			{
				Toast.makeText(PhoneTool.getActivity(),"亲，您使用的不是电信手机号哟，选错了吧？赶快重新选一个呗！", Toast.LENGTH_LONG).show();
			}
			
			break;

		case ChargeMenu.FLAG_LTSMS:
			if (CustommizeVersionUtil.getSDKPlatform("LtWShop", PhoneTool.getActivity())) {
				LTSMSInterface ltwshop = (LTSMSInterface) getSDKHELPER(SDKConstants.TAG_LTWSHOP);
				if (ltwshop != null)
					ltwshop.sendCTSMS(pMenu, data);
			}
			break;
		case ChargeMenu.FLAG_ALIPAY:
			AliPayInterface alipay = (AliPayInterface) getSDKHELPER(SDKConstants.TAG_ALIPAY);
			if (alipay != null) {
				alipay.mobilePay(PhoneTool.getActivity(), pMenu, data);
			}
			break;
		case ChargeMenu.FLAG_SKYSDK:
			if (CustommizeVersionUtil.getSDKPlatform("SkyMdo_ZhiMeng", PhoneTool.getActivity())) {
				SkyMdoZhiMengInterface zhimeng = (SkyMdoZhiMengInterface) getSDKHELPER(SDKConstants.TAG_SKY_ZHIMENG);
				if (zhimeng != null) {
					zhimeng.pay(PhoneTool.getActivity(), pMenu, data);
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Forwards teardown to each enabled channel that has a destroy hook; both blocks can run in
	 * one call.
	 */
	public static void onDestroy(Activity pContext) {
		if (CustommizeVersionUtil.getSDKPlatform("HuaWei", PhoneTool.getActivity())) {
			HuaWeiPayInterface huawei = (HuaWeiPayInterface) getSDKHELPER(SDKConstants.TAG_HUAWEI);
			if (huawei != null) {
				huawei.HWOnDestory(PhoneTool.getActivity());
			}
		}

		if (CustommizeVersionUtil.getSDKPlatform("AnZhi", PhoneTool.getActivity())) {
			AnZhiInterface anzhi = (AnZhiInterface) getSDKHELPER(SDKConstants.TAG_ANZHI);
			if (anzhi != null) {
				anzhi.anZhiOndestory(PhoneTool.getActivity());
			}
		}
	}

	/**
	 * Resumes each enabled channel independently, in the order written. pContext is unused, and
	 * every helper gets PhoneTool.getActivity().
	 */
	public static void onResume(Activity pContext) {
		if (CustommizeVersionUtil.getSDKPlatform("Oppo", PhoneTool.getActivity())) {
			OppoInterface oppo = (OppoInterface) getSDKHELPER(SDKConstants.TAG_OPPO);
			if (oppo != null) {
				oppo.showSprite();
			}
		}
		if (CustommizeVersionUtil.getSDKPlatform("DKSingle", PhoneTool.getActivity())) {

			DKSingleInterface dksingle = (DKSingleInterface) getSDKHELPER(SDKConstants.TAG_DKSINGLE);
			if (dksingle != null) {
				dksingle.dkOnResume(PhoneTool.getActivity());
			}
		}
		
		if (CustommizeVersionUtil.getSDKPlatform("CTSMS_EGAME_SINGLE", PhoneTool.getActivity())) {
			CTSMEgame_Single_Interface ctsmegame_single = (CTSMEgame_Single_Interface) getSDKHELPER(SDKConstants.TAG_CTSMEGAME_SINGLE);
			if (ctsmegame_single != null) {
				ctsmegame_single.onResume(PhoneTool.getActivity());
			}
		}
		
		
		if (CustommizeVersionUtil.getSDKPlatform("XY", PhoneTool.getActivity())) {
			XYInterface xy = (XYInterface) getSDKHELPER(SDKConstants.TAG_XY);
			if (xy != null) {
				xy.onResume(PhoneTool.getActivity());
			}
		}
	}

	/**
	 * Pauses each enabled channel independently; the second channel receives two pause hooks in
	 * sequence on the same helper instance.
	 */
	public static void onPause(Activity pContext) {
		if (CustommizeVersionUtil.getSDKPlatform("Oppo", PhoneTool.getActivity())) {
			OppoInterface oppo = (OppoInterface) getSDKHELPER(SDKConstants.TAG_OPPO);
			if (oppo != null) {
				oppo.onOppoPause(PhoneTool.getActivity());
			}
		}
		if (CustommizeVersionUtil.getSDKPlatform("DKSingle", PhoneTool.getActivity())) {

			DKSingleInterface dksingle = (DKSingleInterface) getSDKHELPER(SDKConstants.TAG_DKSINGLE);
			if (dksingle != null) {
				dksingle.dkOnPause(PhoneTool.getActivity());
				dksingle.pinxuanOnpause(PhoneTool.getActivity());
			}
		}
		
		if (CustommizeVersionUtil.getSDKPlatform("CTSMS_EGAME_SINGLE", PhoneTool.getActivity())) {
			CTSMEgame_Single_Interface ctsmegame_single = (CTSMEgame_Single_Interface) getSDKHELPER(SDKConstants.TAG_CTSMEGAME_SINGLE);
			if (ctsmegame_single != null) {
				ctsmegame_single.onPause(PhoneTool.getActivity());
			}
		}
	}

	/**
	 * Unlike the lifecycle hooks, this is an else-if chain, so only the first enabled channel in
	 * the order written runs its exit routine. ThirdPartLoginUtils.exitInLocal() is called only in
	 * the last two branches, never after a channel-specific exit above them.
	 */
	public static void exit(Activity pContext) {

		// Only this first check reads pContext; each later check uses PhoneTool.getActivity().
		if (CustommizeVersionUtil.getSDKPlatform("SDK3G", pContext)) {
			SDK3GInterface sdk3g = (SDK3GInterface) getSDKHELPER(SDKConstants.TAG_SDK3G);
			LogWawa.i("3gsdk:exit-------SDKConstants.TAG_SDK3G=4118");
			// This log line calls getSDKHELPER again, creating a second helper instance that is
			// dropped after its string is logged.
			LogWawa.i("3gsdk:exit-------SDKConstants.getSDKHELPER="+getSDKHELPER(SDKConstants.TAG_SDK3G));
			LogWawa.i("3gsdk:exit-------sdk3g="+sdk3g);
			if (sdk3g != null) {
				LogWawa.i("3gsdk:exit------1111111-");
				sdk3g.logout();
			}
		}else if (CustommizeVersionUtil.getSDKPlatform("DKSingle", PhoneTool.getActivity())) {

			DKSingleInterface dksingle = (DKSingleInterface) getSDKHELPER(SDKConstants.TAG_DKSINGLE);
			if (dksingle != null) {
				dksingle.exitGame(PhoneTool.getActivity());
			}
		} else if (CustommizeVersionUtil.getSDKPlatform("HuaWei", PhoneTool.getActivity())) {
			HuaWeiPayInterface huawei = (HuaWeiPayInterface) getSDKHELPER(SDKConstants.TAG_HUAWEI);
			if (huawei != null) {
				huawei.logout(PhoneTool.getActivity());
			}
		} else if (CustommizeVersionUtil.getSDKPlatform("CTSMS_EGAME", PhoneTool.getActivity())) {
			CTSMEgameInterface ctsmegame = (CTSMEgameInterface) getSDKHELPER(SDKConstants.TAG_CTSMEGAME);
			if (ctsmegame != null) {
				ctsmegame.exit(PhoneTool.getActivity());
			}
		} else if (CustommizeVersionUtil.getSDKPlatform("cmsdk_ty", PhoneTool.getActivity())) {
			CMInterface cmsdk_tongyong = (CMInterface) getSDKHELPER(SDKConstants.TAG_CMSDK_TONGYONG);
			if (cmsdk_tongyong != null) {
				cmsdk_tongyong.exitGame(PhoneTool.getActivity());
			}
		} else if (CustommizeVersionUtil.getSDKPlatform("lxdj", PhoneTool.getActivity())) {
			ILXDjSdkInterace lxdj = (ILXDjSdkInterace) getSDKHELPER(SDKConstants.TAG_LXDJ);
			if (lxdj != null) {
				lxdj.exitGame();
			}
		}else if (CustommizeVersionUtil.getSDKPlatform("LXSdk", PhoneTool.getActivity())) {
			ILXSdkInterace lxsdk = (ILXSdkInterace) getSDKHELPER(SDKConstants.TAG_LXSDK);
			if (lxsdk != null) {
				lxsdk.exitGame();
			}
		}else if (CustommizeVersionUtil.getSDKPlatform("KuGou", PhoneTool.getActivity())) {
			KuGouInterface kugou = (KuGouInterface) getSDKHELPER(SDKConstants.TAG_KUGOU);
			if (kugou != null) {
				kugou.kgLogout(PhoneTool.getActivity());
			}
		}else if (CustommizeVersionUtil.getSDKPlatform("SkyMdo_ZhiMeng", PhoneTool.getActivity())) {
			SkyMdoZhiMengInterface zhimeng = (SkyMdoZhiMengInterface) getSDKHELPER(SDKConstants.TAG_SKY_ZHIMENG);
			if (zhimeng != null) {
				zhimeng.exitApp();
			}
		}else if (CustommizeVersionUtil.getSDKPlatform("XY", PhoneTool.getActivity())) {
			XYInterface xy = (XYInterface) getSDKHELPER(SDKConstants.TAG_XY);
			if (xy != null) {
				xy.exit(PhoneTool.getActivity());
			}
		}  else if (CustommizeVersionUtil.getSDKPlatform("cmsdk_qudao", PhoneTool.getActivity())) {
			// Sets the release-resources flag before the local exit; the final else reaches
			// exitInLocal without setting it.
			PlatformConfig.setNeedReleaseResources(true);
			ThirdPartLoginUtils.exitInLocal(  );
		} else {
			ThirdPartLoginUtils.exitInLocal(  );
		}
	}

	/**
	 * The first helper receives the result only when its flag is enabled. The CTShop helper
	 * receives it whenever its class loads, because that call has no flag gate, so both can handle
	 * the same result.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (CustommizeVersionUtil.getSDKPlatform("BuBuGao", PhoneTool.getActivity())) {
			BuBuGaoInterface bubugao = (BuBuGaoInterface) getSDKHELPER(SDKConstants.TAG_BUBUGAO);
			if (bubugao != null) {
				bubugao.onActivityResult(requestCode, resultCode, data);
			}
		}
		CTShopInterface ctshop = (CTShopInterface) getSDKHELPER(SDKConstants.TAG_CTSHOP);
		if (ctshop != null) {
			ctshop.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Empty body; nothing is forwarded to any channel.
	 */
	public static void go2BBS(Activity pContext) {
	}

	/**
	 * Empty body; no channel receives this request.
	 */
	public static void fangChenMi(Activity pContext) {

	}

	/**
	 * Builds the request entity from whichever menu type the payment used, choosing the matching
	 * create overload by instanceof. Any other type, null included since instanceof is false for
	 * null, returns null, and callers must handle that.
	 */
	public static ChargeRequestLXMoneyEntity genChargeRequestLXMoneyEntity(String orderID, Object menuObject,
			String signData, int resultCode, String resultData) {

		ChargeRequestLXMoneyEntity entity = null;
		if (menuObject instanceof ChargeMenuInfoEntity) {
			entity = ChargeRequestLXMoneyEntity.create(orderID, (ChargeMenuInfoEntity) menuObject, signData, resultCode, resultData);
		} else if (menuObject instanceof ChargeFastMenuInfoEntity) {
			entity = ChargeRequestLXMoneyEntity.create(orderID, (ChargeFastMenuInfoEntity) menuObject, signData, resultCode, resultData);
		}
		return entity;
	}
	/**
	 * Reads the SIM operator code from TelephonyManager and returns true only when it equals one
	 * of the three listed strings exactly. A null or empty code, as when no SIM is ready, returns
	 * false.
	 */
	public static boolean isYDOperator(){
		    // PhoneTool.getActivity() must return an activity here; a null reference throws
		    // NullPointerException before any check runs.
		    TelephonyManager tm =  (TelephonyManager) PhoneTool.getActivity().getSystemService(Context.TELEPHONY_SERVICE);

		    String SimOperator = tm.getSimOperator();  
		    // Prints the raw code on every call, even when it is empty.
		    System.out.println("移动运营商代码：" + SimOperator);
		    if(SimOperator != null && !SimOperator.equals("")){
		        if(SimOperator.equals("46000") ||SimOperator.equals("46002")||SimOperator.equals("46007") ){
		            return true;
		        }
		    }  
		    return false;  
		}
	/**
	 * Same lookup and null/empty handling as isYDOperator, but it accepts exactly one code.
	 */
	public static boolean isLTOperator(){
	    TelephonyManager tm =  (TelephonyManager) PhoneTool.getActivity().getSystemService(Context.TELEPHONY_SERVICE);

	    String SimOperator = tm.getSimOperator();  
	    System.out.println("移动运营商代码：" + SimOperator);
	    if(SimOperator != null && !SimOperator.equals("")){
	        if(SimOperator.equals("46001") ){
	            return true;
	        }
	    }  
	    return false;  
	}
	/**
	 * Same lookup as isYDOperator, true for any of the exact codes listed. The charge type 18
	 * branches rely on this check to allow the CTShop payment.
	 */
	public static boolean isDXOperator(){
		   TelephonyManager tm =  (TelephonyManager) PhoneTool.getActivity().getSystemService(Context.TELEPHONY_SERVICE);

		    String SimOperator = tm.getSimOperator();  
		    System.out.println("移动运营商代码：" + SimOperator);
		    if(SimOperator != null && !SimOperator.equals("")){
		        // Matching uses equals on the whole string, so a code with extra characters or
		        // surrounding whitespace returns false.
		        if(SimOperator.equals("46003") ||SimOperator.equals("46005") ||SimOperator.equals("46011") ||SimOperator.equals("20404")){
		            return true;
		        }
		    }  
		    return false;  		
	}

}
