/*
 * onCreate stores this activity in PhoneTool before loading the helpers, so a helper's getInstance
 * can already use PhoneTool. Each later lifecycle callback runs the superclass first and then
 * forwards to SdkUtil.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Bundle;

import com.obreno.wawapak.sdk.util.SdkUtil;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.PhoneTool;
import com.ww.platform.utils.SdkConstans;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: starts the payment helpers of SdkConstans.mSdk and hands its lifecycle to SdkUtil.
 */
public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PhoneTool.setActivity(this);
		for (String name : SdkConstans.mSdk) {
			try {
				// invoke(null) calls the static getInstance. A missing class or method, or an
				// exception thrown inside getInstance (wrapped as InvocationTargetException), is
				// logged, and the loop goes on with the next name.
				Class.forName(name).getMethod("getInstance").invoke(null);
			} catch (ReflectiveOperationException e) {
				LogWawa.w("payment helper " + name + ": " + e);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		SdkUtil.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		SdkUtil.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SdkUtil.onDestroy(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SdkUtil.onActivityResult(requestCode, resultCode, data);
	}
}
