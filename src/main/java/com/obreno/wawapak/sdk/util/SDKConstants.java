/*
 * Pairs integer tags with string names for payment SDK channels. The tags are 27 distinct values,
 * all between 0x1001 and 0x1027. In hex, 0x1009 is followed by 0x1010, so the decimal values jump
 * from 4105 to 4112, and 0x101A to 0x101F are unused as well. Most tags have a NAME_ constant next
 * to them. TAG_ALIPAY and TAG_CTSHOP have none.
 */
package com.obreno.wawapak.sdk.util;

/**
 * 定义SDK名称常量、整型标识
 */
public class SDKConstants
{
	//爱点:5向交易
	public static final int TAG_AIDIAN = 0x1011;
	/**
	 * The name strings mix letter case and separators, for example "AiDian", "cmsdk_qudao" and
	 * "CTSMS_EGAME", so each must be used exactly as written.
	 */
	public static final String NAME_AIDIAN = "AiDian";
	
	/**
	 * Has no matching NAME_ constant.
	 */
	public static final int TAG_ALIPAY = 0x1010;
	
	//布布高:6向交易
	public static final int TAG_BUBUGAO = 0x1009;
	public static final String NAME_BUBUGAO = "BuBuGao";
	
	//中国电信（天翼空间）
	public static final int TAG_CTSMEGAME = 0x1008;
	public static final String NAME_CTSMEGAME = "CTSMS_EGAME";
	
	//中国电信（单机）
	public static final int TAG_CTSMEGAME_SINGLE	= 0x1018;
	public static final String NAME_CTSMEGAME_SINGLE = "CTSMS_EGAME_SINGLE";
	
	//福豪:5向交易
	public static final int TAG_FUHAO = 0x1007;
	public static final String NAME_FUHAO = "FuHao";
	
	//该功能只需集成jar包，将已有移动mm渠道直接换成该sdk包即可
	public static final int TAG_CMSDK_QUDAO = 0x1003;
	public static final String NAME_CMSDK_QUDAO = "cmsdk_qudao";
	
	//该功能是针对不想选择渠道的开发者的，包括中国电信、中国联通、中国移动。
	//效果是和手机中的sim卡进行匹配，在这3家企业中找到对应的付费渠道进行支付，如果都不支持则使用中国移动mm代码进行支付
	public static final int TAG_CMSDK_TONGYONG = 0x1012;
	public static final String NAME_CMSDK_TONGYONG = "cmsdk_ty";

		
	//华为
	public static final int TAG_HUAWEI = 0x1005;
	public static final String NAME_HUAWEI = "HuaWei";
	
	//联通网游：（武藏传奇VIII 和 寻仙 和 狂刀）
	public static final int TAG_LTWSHOP = 0x1006;
	public static final String NAME_LTWSHOP= "LtWShop";
	
	//酷派
	public static final int TAG_KUPAI = 0x1001;
	public static final String NAME_KUPAI = "KuPai";
	
	/**
	 * Has no label comment; its name string is "Oppo".
	 */
	public static final int TAG_OPPO = 0x1002;
	public static final String NAME_OPPO = "Oppo";
	
	//lx斩梦
	public static final int TAG_SKY_ZHIMENG = 0x1023;
	public static final String NAME_SKY_ZHIMENG = "SkyMdo_ZhiMeng";
		
	//g6-3G
	public static final int TAG_SDK3G = 0x1016;
	public static final String NAME_SDK3G = "SDK3G";
	
	public static final int TAG_ANZHI = 0x1017;
	public static final String NAME_ANZHI = "AnZhi";
	
	//魔币
	public static final int TAG_MO9 = 0x1013;
	public static final String NAME_MO9 = "mo9";
	
	public static final int TAG_360SDK = 0x1020;
	public static final String NAME_360SDK = "360SDK";
	
	//DKSingle:4向交易
	public static final int TAG_DKSINGLE = 0x1004;
	public static final String NAME_DKSINGLE = "DKSingle";
	
	// 到到赚
	public static final int TAG_DAODAOPAY = 0x1014;
	public static final String NAME_DAODAOPAY = "daodaopay";
	
	// 乐想聚金
	public static final int TAG_LXDJ = 0x1015;
	public static final String NAME_LXDJ = "lxdj";	
	
	// 灵卡
	public static final int TAG_LXSDK = 0x1027;
	public static final String NAME_LXSDK = "LXSdk";
		
	//极峰
	public static final int TAG_JIFENG = 0x1022;
	public static final String NAME_JIFENG = "JiFeng";
	
	//酷狗
	public static final int TAG_KUGOU = 0x1021;
	public static final String NAME_KUGOU = "KuGou";
	
	//酷我
	public static final int TAG_KUWO = 0x1025;
	public static final String NAME_KUWO = "KuWo";
	
	//格蜂
	public static final int TAG_GEFU = 0x1026;
	public static final String NAME_GEFU = "GeFu";
	
	//行盈
	public static final int TAG_XY = 0x1024;
	public static final String NAME_XY = "XY";
	
	/**
	 * Has no NAME_ constant, and its value 0x1019 (4121) belongs to a separate numbering from
	 * ChargeMenu.FLAG_CTSHOP, which is 18.
	 */
	public static final int TAG_CTSHOP = 0x1019;
}
