/*
 * A single registry fans charge notifications out to listeners. Listeners are added once each,
 * with equal ones ignored. Every notify overload posts a task to PhoneTool's activity UI thread,
 * which then calls the matching callback on each registered listener in registration order. The
 * entity type picks which of the three interface methods is invoked.
 */
package com.ww.platform.utils;

import android.util.Log;

import com.ww.charge.entity.ChargeCMLogonParamEntity;
import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.entity.ChargeMenuInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class ChargeManager
{
	private static ChargeManager mInstance;
	private List<OnChargeMenuListener> mListenerList = new ArrayList<ChargeManager.OnChargeMenuListener>();
	
	private ChargeManager(){}
	
	public static ChargeManager getInstance()
	{
		if(mInstance == null)
			mInstance = new ChargeManager();
		return mInstance;
	}
	
	public void clearAllListener()
	{
		// Empties the list. Since SMSHelper registers only in its one-time constructor, it will
		// not get notifications again after this.
		mListenerList.removeAll(mListenerList);
	}
	
	public void setOnChargeMenuListener(OnChargeMenuListener listener)
	{
		if(!mListenerList.contains(listener))
		{
			mListenerList.add(listener);
		
		}
	}
	
	public void notifyOnChargeMenuListener(final String reason, final ChargeMenuInfoEntity entity)
	{
		// Delivery is asynchronous, and the list is read when the task runs, so listeners added or
		// cleared before then change who is called.
		PhoneTool.getActivity().runOnUiThread(new Runnable()
		{
			
			@Override
			public void run()
			{
				Log.i("Chargenormal", "=============================size:"+mListenerList.size());
				for(int i = 0; i < mListenerList.size(); i++)
				{
					mListenerList.get(i).onChargeMenuInfo(reason, entity);
				}

			}
		});
	}
	
	public void notifyOnChargeMenuListener(final String reason, final ChargeFastMenuInfoEntity entity)
	{
		PhoneTool.getActivity().runOnUiThread(new Runnable()
		{
			
			@Override
			public void run()
			{
				Log.i("Chargefast", "=============================size:"+mListenerList.size());
				for(int i = 0; i < mListenerList.size(); i++)
				{
					mListenerList.get(i).onChargeFastMenuInfo(reason, entity);
				}

			}
		});
	}
	
	public void notifyOnChargeMenuListener(final String reason, final ChargeCMLogonParamEntity entity)
	{
		PhoneTool.getActivity().runOnUiThread(new Runnable()
		{
			
			@Override
			public void run()
			{
				Log.i("Chargejingnang", "=============================size:"+mListenerList.size());
				for(int i = 0; i < mListenerList.size(); i++)
				{
					mListenerList.get(i).onChargeCMLogonParam(reason, entity);
				}

			}
		});
	}
	
	/**
	 * One callback per entity kind, matching the three notify overloads.
	 */
	public interface OnChargeMenuListener
	{
		public void onChargeMenuInfo(final String reason, final ChargeMenuInfoEntity entity);
		
		public void onChargeFastMenuInfo(final String reason, final ChargeFastMenuInfoEntity entity);
		
		public void onChargeCMLogonParam(final String reason, final ChargeCMLogonParamEntity entity);
	}
	
}
