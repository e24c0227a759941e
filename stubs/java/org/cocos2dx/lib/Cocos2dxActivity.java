package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the cocos2d-x engine's activity: it only loads the game's native library
 * (here the game-layer stand-in built from stubs/jni/game_layer.c). No engine, no rendering.
 */
public class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.loadLibrary("cocos2dcpp");
		Log.i("EngineStandIn", "loaded the game library cocos2dcpp for " + getClass().getName());
	}
}
