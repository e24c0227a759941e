/*
 * Stand-in for the game layer: the native C++ game (cocos2d-x) is not part of this source.
 * Built into libcocos2dcpp, which the engine stand-in loads. Every native method that the
 * Java code declares logs its name and arguments through android.util.Log under the tag
 * "GameLayer" and returns, so a run shows what reached the game.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static void append(char *buf, size_t size, size_t *len, const char *fmt, ...)
{
    va_list ap;
    if (*len >= size - 1)
        return;
    va_start(ap, fmt);
    int n = vsnprintf(buf + *len, size - *len, fmt, ap);
    va_end(ap);
    if (n > 0)
        *len = (*len + n < size - 1) ? *len + n : size - 1;
}

/* types: i int, z boolean, f float, s String */
static void log_call(JNIEnv *env, const char *name, const char *types, ...)
{
    char buf[8192];
    size_t len = 0;
    va_list ap;
    append(buf, sizeof buf, &len, "%s(", name);
    va_start(ap, types);
    for (const char *t = types; *t; t++) {
        if (t != types)
            append(buf, sizeof buf, &len, ", ");
        if (*t == 'i') {
            append(buf, sizeof buf, &len, "%d", va_arg(ap, int));
        } else if (*t == 'z') {
            append(buf, sizeof buf, &len, "%s", va_arg(ap, int) ? "true" : "false");
        } else if (*t == 'f') {
            append(buf, sizeof buf, &len, "%g", va_arg(ap, double));
        } else {
            jstring s = va_arg(ap, jstring);
            if (s == NULL) {
                append(buf, sizeof buf, &len, "null");
            } else {
                const char *c = (*env)->GetStringUTFChars(env, s, NULL);
                append(buf, sizeof buf, &len, "\"%s\"", c);
                (*env)->ReleaseStringUTFChars(env, s, c);
            }
        }
    }
    va_end(ap);
    append(buf, sizeof buf, &len, ")");

    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    jstring tag = (*env)->NewStringUTF(env, "GameLayer");
    jstring msg = (*env)->NewStringUTF(env, buf);
    (*env)->CallStaticIntMethod(env, log, i, tag, msg);
    (*env)->DeleteLocalRef(env, msg);
    (*env)->DeleteLocalRef(env, tag);
    (*env)->DeleteLocalRef(env, log);
}

#define CHARGE(m) Java_com_ww_platform_utils_ChargeUtils_##m
#define CONFIG(m) Java_com_ww_platform_utils_PlatformConfig_##m
#define LOGIN(m) Java_com_ww_platform_utils_ThirdPartLoginUtils_##m

JNIEXPORT void JNICALL CHARGE(chargeReportState)(JNIEnv *env, jclass c, jstring s)
{ log_call(env, "chargeReportState", "s", s); }
JNIEXPORT void JNICALL CHARGE(payState2Cpp)(JNIEnv *env, jclass c, jint state, jint result, jstring s)
{ log_call(env, "payState2Cpp", "iis", state, result, s); }
JNIEXPORT void JNICALL CHARGE(chargeState)(JNIEnv *env, jclass c, jboolean flag)
{ log_call(env, "chargeState", "z", flag); }
JNIEXPORT void JNICALL CHARGE(exitStatue)(JNIEnv *env, jclass c, jint flag)
{ log_call(env, "exitStatue", "i", flag); }
JNIEXPORT void JNICALL CHARGE(WeiXinTiXianLoginSuccess)(JNIEnv *env, jclass c, jstring appId, jstring code, jstring secret)
{ log_call(env, "WeiXinTiXianLoginSuccess", "sss", appId, code, secret); }
JNIEXPORT void JNICALL CHARGE(WeiXinTiXianLoginFailed)(JNIEnv *env, jclass c, jint state, jstring s)
{ log_call(env, "WeiXinTiXianLoginFailed", "is", state, s); }

JNIEXPORT void JNICALL CONFIG(setLoginKey)(JNIEnv *env, jclass c, jstring s)
{ log_call(env, "setLoginKey", "s", s); }
JNIEXPORT void JNICALL CONFIG(setLoginMID)(JNIEnv *env, jclass c, jstring s)
{ log_call(env, "setLoginMID", "s", s); }
JNIEXPORT void JNICALL CONFIG(setLoginMD5)(JNIEnv *env, jclass c, jstring s)
{ log_call(env, "setLoginMD5", "s", s); }
JNIEXPORT void JNICALL CONFIG(switchAccountEnabled)(JNIEnv *env, jclass c, jboolean b)
{ log_call(env, "switchAccountEnabled", "z", b); }
JNIEXPORT void JNICALL CONFIG(setZhuoMengVars)(JNIEnv *env, jclass c, jstring appId, jstring appKey, jboolean debug, jstring sound)
{ log_call(env, "setZhuoMengVars", "sszs", appId, appKey, debug, sound); }
JNIEXPORT void JNICALL CONFIG(showModifyPwdEnabled)(JNIEnv *env, jclass c, jboolean b)
{ log_call(env, "showModifyPwdEnabled", "z", b); }
JNIEXPORT void JNICALL CONFIG(setSoundStatue)(JNIEnv *env, jclass c, jint state)
{ log_call(env, "setSoundStatue", "i", state); }
JNIEXPORT void JNICALL CONFIG(setNeedReleaseResources)(JNIEnv *env, jclass c, jboolean b)
{ log_call(env, "setNeedReleaseResources", "z", b); }

JNIEXPORT void JNICALL Java_com_ww_platform_utils_Java2CppUtils_showToastText(JNIEnv *env, jclass c, jstring s, jfloat duration)
{ log_call(env, "showToastText", "sf", s, (double) duration); }

JNIEXPORT void JNICALL LOGIN(loginSuccess)(JNIEnv *env, jclass c) { log_call(env, "loginSuccess", ""); }
JNIEXPORT void JNICALL LOGIN(loginFailed)(JNIEnv *env, jclass c) { log_call(env, "loginFailed", ""); }
JNIEXPORT void JNICALL LOGIN(logoutSuccess)(JNIEnv *env, jclass c) { log_call(env, "logoutSuccess", ""); }
JNIEXPORT void JNICALL LOGIN(logoutFailed)(JNIEnv *env, jclass c) { log_call(env, "logoutFailed", ""); }
JNIEXPORT void JNICALL LOGIN(loginInLocal)(JNIEnv *env, jclass c) { log_call(env, "loginInLocal", ""); }
JNIEXPORT void JNICALL LOGIN(exitInLocal)(JNIEnv *env, jclass c) { log_call(env, "exitInLocal", ""); }
