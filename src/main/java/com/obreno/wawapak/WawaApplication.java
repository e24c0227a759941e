/*
 * Application subclass whose onCreate runs the base setup first and then passes the application
 * object to SdkUtil.initApp.
 */
package com.obreno.wawapak;

import android.app.Application;

import com.obreno.wawapak.sdk.util.SdkUtil;

public class WawaApplication extends Application {
	
	public WawaApplication() {
		super();
	}
	@Override
	public void onCreate() {
		super.onCreate();
		SdkUtil.initApp(this);
	}
}
