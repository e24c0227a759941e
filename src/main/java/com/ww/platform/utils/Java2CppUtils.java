/*
 * Declares one JNI method; its body is native, and that library must be loaded before the call.
 */
package com.ww.platform.utils;

/**
 * 调用C++ 显示
 */
public class Java2CppUtils {

    public static native void showToastText(String text, float duration);
}
