/*
 * Calls of a binding: initSDK, initFrontiaApplication with a Context, resume, pause,
 * pinxuanOnpause and exitGame.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;
import android.content.Context;

public interface DKSingleInterface {
	void initSDK(Activity activity);
	void initFrontiaApplication(Context context);
	void dkOnResume(Activity activity);
	void dkOnPause(Activity activity);
	void pinxuanOnpause(Activity activity);
	void exitGame(Activity activity);
}
