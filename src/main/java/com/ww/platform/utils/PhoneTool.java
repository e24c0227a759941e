/*
 * Every method that reaches the system goes through the stored activity. setActivity must
 * therefore run first, as AppActivity.onCreate does, or getContext throws NullPointerException.
 * The net-tips flag is kept in private shared preferences, so it lasts across launches.
 */
package com.ww.platform.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Holds the game's activity and answers what the charge code asks of the phone.
 */
public class PhoneTool {
    private static final String PREFS = "PhoneTool";
    private static final String KEY_NET_TIPS = "netTips";

    private static Activity mActivity;

    public static void setActivity(Activity activity) {
        mActivity = activity;
    }

    public static Activity getActivity() {
        return mActivity;
    }

    public static Context getContext() {
        return mActivity.getApplicationContext();
    }

    public static boolean getSimCardState() {
        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Only SIM_STATE_READY counts; absent, locked or unknown SIM states all give false.
        return tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * 当前网络类型名，无网络时为""
     */
    public static String checkNetState() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and the check turns that
        // into the empty result. Otherwise it returns the type name, such as WIFI or MOBILE.
        return info == null ? "" : info.getTypeName();
    }

    public static boolean isNetTips(Context context) {
        // Defaults to true, so tips are on until setNetWorkEnable is first called.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_NET_TIPS, true);
    }

    public static void setNetWorkEnable(Context context, boolean enable) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_NET_TIPS, enable).apply();
    }
}
