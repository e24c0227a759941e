/*
 * Moves the SDK's init result onto the thread that owns the handler. On INIT_FINISH it schedules
 * MMIAPV3Helper.purchase to run 50 ms later. The other message codes have no case and are ignored.
 */
package com.ww.charge.sdkHelp;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class MMV3Handler extends Handler {
	private static final String TAG = "Charge:MMV3Helper.MMHandler";
	
	private Context mContext = null;
	
	public static final int INIT_FINISH		= 10000;
	public static final int BILL_FINISH		= 10001;
	public static final int QUERY_FINISH	= 10002;
	public static final int UNSUB_FINISH	= 10003;
	
	MMV3Handler(Context context) {
		mContext = context;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		int what = msg.what;
		
		switch (what) {
			case INIT_FINISH:
				// msg.obj must not be null; MMV3Listener always sets it to a string before
				// sending.
				Log.d(TAG, "MMV3 SDK init finished. result:" + msg.obj.toString());
				
				// A Handler created this way binds to the looper of the thread processing this
				// message, so purchase runs on that same thread.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable(){
					public void run() {
						MMIAPV3Helper.getInstance().purchase();
			      }   
			    }, 50L);
				
				break;
				
		}
	}
}
