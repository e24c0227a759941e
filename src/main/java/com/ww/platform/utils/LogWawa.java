/*
 * Three static wrappers pass a message to android.util.Log at info, warn or error level, always
 * under the same tag.
 */
package com.ww.platform.utils;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class LogWawa {
    private static final String TAG = "LogWawa";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
