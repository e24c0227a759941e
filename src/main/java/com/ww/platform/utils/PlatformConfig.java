package com.ww.platform.utils;

/**
 * 调用C++ 平台api
 */
public class PlatformConfig {

    /**
     * 设置登录key
     *
     * @param key
     */
    public static native void setLoginKey(String key);

    /**
     * 设置登录MID
     *
     * @param mid
     */
    public static native void setLoginMID(String mid);

    /**
     * 设置登录MD5
     *
     * @param MD5key
     */
    public static native void setLoginMD5(String MD5key);

    /**
     * 是否开启切换账号
     *
     * @param switchAccount
     */
    public static native void switchAccountEnabled(boolean switchAccount);

    /**
     * 设置卓盟平台变量
     *
     * @param appId      卓盟appId
     * @param appKey     卓盟关联的key
     * @param isDebug    是否开启debug，卓盟平台log打印
     * @param soundState 声音的状态变量
     */
    public static native void setZhuoMengVars(String appId, String appKey,
                                              boolean isDebug, String soundState);

    /**
     * 是否开启修改登录密码
     *
     * @param modifyPassword
     */
    public static native void showModifyPwdEnabled(boolean modifyPassword);

    /**
     * 设置声音状态
     *
     * @param soundState
     */
    public static native void setSoundStatue(int soundState);

    /**
     * 是否需要释放资源
     *
     * @param needReleaseResources
     */
    public static native void setNeedReleaseResources(boolean needReleaseResources);
}
