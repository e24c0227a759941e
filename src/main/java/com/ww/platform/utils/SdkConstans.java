/*
 * Holds the fully qualified class names of the supported payment helpers as plain strings in a
 * public array, with each entry's payment channel noted beside it.
 */
package com.ww.platform.utils;

public class SdkConstans {
    /**
     * 库里支持的支付方式
     */
    public static final String[] mSdk = new String[]{
            "com.ww.charge.sdkHelp.SMSHelper", // 短信
            "com.ww.charge.sdkHelp.LTWSMSHelper",// 联通沃商店短信
            "com.ww.charge.sdkHelp.LTWShopHelper",// 联通沃商店
            "com.ww.charge.sdkHelp.WXIAPHelper",// 微信
            "com.ww.charge.sdkHelp.MMIAPV3Helper",// MM
            "com.ww.charge.sdkHelp.SkyV4006Helper",
            "com.obreno.wawapak.party3.SDKHelper" };
}
