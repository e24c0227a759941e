/*
 * Serializable holder of integer payment-channel flags, three static init flags and three
 * per-instance fields. All flag values are distinct, from 3 up to 63 plus the outlier 1700, with
 * gaps between them.
 */
package com.obreno.wawapak.sdk.util;

import java.io.Serializable;

public final class ChargeMenu implements Serializable {

	// 交易短信标识
	public final static int FLAG_SMS = 11;
		
	// 讯众短信
	public final static int FLAG_SMSII = 21;
	
	// 三网短信
	public final static int FLAG_CHARGE_CARD = 3;
	
	//Google In Apps 支付
	public final static int FLAG_Google = 12;
	
	/**
	 * Has no label comment, unlike most flags around it.
	 */
	public final static int FLAG_OTHER = 8;
	// wap 浏览器标识
	public final static int FLAG_WAP_BROWER = 5;
	// 电信短信标识
	public final static int FLAG_CTSMS = 15;
	// 联通短信标识
	public final static int FLAG_LTSMS = 16;
	// 香港定制
	public final static int FLAG_HK_THREE = 4;
	// 联通网上支付
	public final static int FLAG_LTLINK = 17;
	// 中国电信天翼空间支付
	public final static int FLAG_CTSHOP = 18;
	
	public final static int FLAG_LTWOSMS = 29;
	//探马支付宝
	public final static int FLAG_ALIPAY = 13;
	
	//沃禽
	public static final int FLAG_WOQIN_SMS = 30;
	
	//华为
	public static final int FLAG_HUAWEI = 32;
	
	//微信
	public final static int FLAG_WEIXIN = 35;
	// 游戏E卡
	public final static int FLAG_EGAME = 36;
	
	//移动MM支付宝
	public final static int FLAG_MMIAP = 14;
				
	//朗信斩梦SDK
	public final static int FLAG_SKYSDK = 26;
	
	/**
	 * Far outside the range of the other flags, which run from 3 to 63.
	 */
	public final static int FLAG_QUERY = 1700;
	
	
	// ！！！注意！！！
	// 手动切出命令行支付，大额计费的标识支付标识。
	public final static int FLAG_CMCC2 = 9;
	
	
	// ！！！注意！！！
	// 多酷卡短代支付标识。
	public final static int FLAG_DUOKU_YD_CARD = 61;
	
	
	
	// ！！！注意！！！
	// 多酷卡短代支付标识。
	public final static int FLAG_DUOKU_LT_CARD = 62;
	
	
	// ！！！注意！！！
	// 多酷卡短代支付标识。
	public final static int FLAG_DUOKU_DX_CARD = 63;
	
	public final static int FLAG_360_SMS = 22;
	
	//中国移动sdk
	public final static int FLAG_CMSDK = 23;
	
	/**
	 * These three init flags are static, so all ChargeMenu instances in the process share one
	 * value, and each starts as false.
	 */
	public static boolean MMInitFlag = false;
	
	public static boolean LTWOSHOPInitFlag = false;
	
	public static boolean SamsungInitFlag = false;
	
	/**
	 * Unlike the flags above, this and the two fields below belong to each instance and start at
	 * 0, 1 and false.
	 */
	public int ServiceCode = 0; 
	
	// 从那个会话跳入的
	public int DepFromAct = 1;
	
	//是否是正在申请会员
	public boolean isApplyMember = false;
	
}
