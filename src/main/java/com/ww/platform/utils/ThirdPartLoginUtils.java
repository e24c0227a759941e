/*
 * Six JNI entry points with no arguments; each outcome is told apart by which method is called,
 * not by a value.
 */
package com.ww.platform.utils;

/**
 * 登录结果回调到C++层
 */
public class ThirdPartLoginUtils {

    public static native void loginSuccess();

    public static native void loginFailed();

    public static native void logoutSuccess();

    public static native void logoutFailed();

    public static native void loginInLocal();

    public static native void exitInLocal();
}
