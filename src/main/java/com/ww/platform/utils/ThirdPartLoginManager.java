/*
 * Lazily creates one shared manager that keeps at most one third-party login listener and relays
 * login, switch-account and logout events to it. Each notify method posts its work to the UI
 * thread through PhoneTool's activity and returns at once. With no listener, login and
 * switch-account fall back to ThirdPartLoginUtils.loginInLocal, and logout does nothing. Exit
 * always goes to SdkUtil.exit. ReleaseResources asks a platform-specific helper to exit the game.
 */
package com.ww.platform.utils;

import android.util.Log;

import com.obreno.wawapak.party3.CMInterface;
import com.obreno.wawapak.party3.CustommizeVersionUtil;
import com.obreno.wawapak.sdk.util.SDKConstants;
import com.obreno.wawapak.sdk.util.SdkUtil;

import java.util.ArrayList;
import java.util.List;

public class ThirdPartLoginManager {

    private static ThirdPartLoginManager mInstance = null;

    public interface OnThirdPartLoginListener {
        void onLogin();

        void onSwitchAccount();

        void onExit();

        void onLogout();
    }

    /**
     * Holds at most one listener, because setOnThirdPartLoginListener refuses additions once the
     * list is non-empty.
     */
    private List<OnThirdPartLoginListener> mListenerList = new ArrayList<OnThirdPartLoginListener>();

    private ThirdPartLoginManager() {

    }

    public static ThirdPartLoginManager getInstance() {
        if (mInstance == null) {
            mInstance = new ThirdPartLoginManager();
        }
        return mInstance;
    }

    /**
     * 添加登录监听器
     *
     * @param loginListener
     */
    public void setOnThirdPartLoginListener(OnThirdPartLoginListener loginListener) {
        // Once a listener is registered, any later one is only logged and dropped, even if it is a
        // different object. To replace it, call clearAllListener first.
        if (mListenerList.size() >= 1) {
            Log.d("ThirdPartLoginManager", "LoginListener instance is too much.");
        } else if (!mListenerList.contains(loginListener)) {
            mListenerList.add(loginListener);
        }
    }

    /**
     * 移除所有登陆监听器
     */
    public void clearAllListener() {
        // Removing the list's own elements from itself empties it, so the next login notify falls
        // back to local login.
        mListenerList.removeAll(mListenerList);
    }

    public enum LoginState {
        LoginSuccess, LoginFailed, LogoutSuccess, LogoutFailed
    }

    /**
     * A null state makes the switch throw NullPointerException, and it is thrown on the UI thread
     * rather than in the caller.
     */
    public void notifyLogonState(LoginState state) {
        PhoneTool.getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                switch (state) {
                    case LoginSuccess:
                        ThirdPartLoginUtils.loginSuccess();
                        break;
                    case LoginFailed:
                        ThirdPartLoginUtils.loginFailed();
                        break;

                    case LogoutSuccess:
                        ThirdPartLoginUtils.logoutSuccess();

                        break;
                    case LogoutFailed:
                        ThirdPartLoginUtils.logoutFailed();
                        break;
                    default:
                        break;
                }

            }
        });

    }

    public void notifyOnThirdPartLoginListener() {
        PhoneTool.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("Charge::ThirdPartLogin",
                        "notifyOnThirdPartLoginListener:size:" + mListenerList.size());
                // With no listener, login is handled locally instead of being dropped.
                if (mListenerList.size() <= 0) {
                    ThirdPartLoginUtils.loginInLocal();
                } else {
                    for (int i = 0; i < mListenerList.size(); i++) {
                        OnThirdPartLoginListener listener = mListenerList.get(i);
                        listener.onLogin();
                    }
                }
            }
        });
    }

    public void notifyOnThirdPartSwitchAccountListener() {
        PhoneTool.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("Charge::ThirdPartLogin",
                        "notifyOnThirdPartSwitchAccountListener:size:" + mListenerList.size());
                // With no listener, switching accounts also ends in local login. With a listener,
                // onSwitchAccount runs instead.
                if (mListenerList.size() <= 0) {
                    ThirdPartLoginUtils.loginInLocal();
                } else {
                    for (int i = 0; i < mListenerList.size(); i++) {
                        OnThirdPartLoginListener listener = mListenerList.get(i);
                        listener.onSwitchAccount();
                    }
                }
            }
        });
    }

    public void notifyOnThirdPartExitListener() {
        PhoneTool.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Exit does not consult the listener list, and onExit is not called here.
                SdkUtil.exit(PhoneTool.getActivity());
            }
        });
    }

    public void notifyOnThirdPartLogoutListener() {
        PhoneTool.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("Charge::ThirdPartLogin",
                        "notifyOnThirdPartLogoutListener:size:" + mListenerList.size());
                // Unlike login, logout has no fallback, so nothing happens when the list is empty.
                for (int i = 0; i < mListenerList.size(); i++) {
                    OnThirdPartLoginListener listener = mListenerList.get(i);
                    listener.onLogout();
                }
            }
        });
    }

    public static void ReleaseResources() {
        // Runs only when the cmsdk_qudao platform check passes. The helper is then fetched by tag
        // and, if present, asked to exit the game with the current activity.
        if (CustommizeVersionUtil.getSDKPlatform("cmsdk_qudao",
                PhoneTool.getActivity())) {
            CMInterface mCMInterface = (CMInterface) SdkUtil
                    .getSDKHELPER(SDKConstants.TAG_CMSDK_QUDAO);
            if (null != mCMInterface) {
                mCMInterface.exitGame(PhoneTool.getActivity());
            }
        }

    }

}
