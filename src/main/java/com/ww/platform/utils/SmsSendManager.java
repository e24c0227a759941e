package com.ww.platform.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

/**
 * 短信发送
 */
public class SmsSendManager {

    private static final String TAG = "Charge SmsSendManager:";

    /**
     * Each send adds its own number to this action, so a result broadcast reaches only the
     * receiver of its own send, which then unregisters itself.
     */
    private static final String SMS_SEND_ACTION = "SMS_SEND_ACTION";

    private static int sendCount;

    public interface onSmsSendResultListener {
        void onSucceed();

        void onFailed();
    }

    /**
     * 发送短信
     *
     * @param destinationAddress
     * @param scAddress
     * @param text
     * @param listener
     */
    public static void sendSmsMessage(String destinationAddress, String scAddress,
                                      String text,
                                      final onSmsSendResultListener listener) {
        LogWawa.i(TAG
                + "----发送短信----sendSmsMessage-----------------------"
                + " destinationAddress=" + destinationAddress + "text=" + text);

        // 每次发送注册一个接收器，用于回调发送结果
        final String action = SMS_SEND_ACTION + (++sendCount);
        IntentFilter intFilter_sendSMS = new IntentFilter(action);
        // The receiver is registered before sendTextMessage, so the sent-result broadcast cannot
        // arrive before a receiver exists.
        PhoneTool.getActivity().registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                context.unregisterReceiver(this);
                try {
                    // Only RESULT_OK counts as success. Every other result code, such as a generic
                    // failure or no service, calls onFailed. The listener may be null.
                    switch (getResultCode()) {
                        case Activity.RESULT_OK:
                            LogWawa.i(TAG + "----发送短信成功---------------------------");
                            if (listener != null) {
                                listener.onSucceed();
                            }

                            break;

                        default:
                            LogWawa.i(TAG
                                    + "----发送短信失败---------------------------"
                                    + "getResultCode()=" + getResultCode());
                            if (listener != null) {
                                listener.onFailed();
                            }
                            break;
                    }
                } catch (Exception e) {
                    // Exceptions from listener callbacks are caught and logged here so they do not
                    // escape onReceive.
                    e.getStackTrace();
                    LogWawa.i(TAG + "----发送短信---------------------------"
                            + e.getMessage());
                }
            }
        }, intFilter_sendSMS);

        // Casting the millisecond clock to int keeps its low 32 bits. The value is used as the
        // request code; each send's own action already keeps its PendingIntent separate.
        int num = (int) System.currentTimeMillis();
        PendingIntent pi = PendingIntent.getBroadcast(PhoneTool.getContext(), num,
                new Intent(action), PendingIntent.FLAG_UPDATE_CURRENT);
        // No delivery report is requested, so only the sent result is observed.
        PendingIntent deliveryIntent = null;
        SmsManager smsMgr = SmsManager.getDefault();
        smsMgr.sendTextMessage(destinationAddress, scAddress, text, pi,
                deliveryIntent);

    }

}
