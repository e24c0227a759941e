/*
 * Contract for push messaging: fetching a device token for an activity, enabling push and starting
 * it.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface IUmengPushInterface {

	String getDeviceToken(Activity activity);

    void enablePush(Activity Mcontext);
    // 打开友盟消息推送
    void startPush(Activity Mcontext);
}
