/*
 * Forwards activity resume and pause to MobileAgent, catching and printing any exception so none
 * escapes the lifecycle call; initApp does nothing.
 */
package com.ww.charge.sdkHelp;

import android.content.Context;
import android.util.Log;

import com.chinaMobile.MobileAgent;
import com.obreno.wawapak.party3.DataUSInterface;
import com.ww.platform.utils.PhoneTool;

public class DataUSHelp  implements DataUSInterface{
	private String TAG = "charge:DataUSHelp....";

	@Override
	public void initApp(Context Mcontext) {
		
		
	}
	
	@Override
	public void onResume(Context context) {
		Log.i(TAG, "toby:onResume...");
		try
		{
			// Resume passes PhoneTool's activity, while pause passes the given context.
			MobileAgent.onResume(PhoneTool.getActivity()); 
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
	}
	
	@Override
	public void onPause(Context context) {
		Log.i(TAG, "toby:onPause...");
		try
		{
			MobileAgent.onPause(context);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
	}
	
	
}
