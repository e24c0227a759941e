/*
 * Turns charge-menu notifications from ChargeManager into an outgoing SMS. The private constructor
 * registers a listener with ChargeManager, so the first getInstance call is what subscribes this
 * helper, and each callback goes to the matching initCharge overload. initCharge checks that the
 * menu is an SMS menu (flag 11) and that a SIM is present. It then fills port, command and order
 * id from the menu or the reason string, according to the SMS type, attaches a new ISMSListener
 * holding the menu, and calls purchase. The fields are shared state that each charge overwrites,
 * so purchase always sends whatever the last initCharge stored.
 */
package com.ww.charge.sdkHelp;

import android.util.Log;

import com.ww.charge.entity.ChargeCMLogonParamEntity;
import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.entity.ChargeMenuInfoEntity;
import com.ww.charge.impl.ThirdPartSdkImpl;
import com.ww.platform.utils.ChargeManager;
import com.ww.platform.utils.Java2CppUtils;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.PhoneTool;
import com.ww.platform.utils.SmsSendManager;

public class SMSHelper implements ThirdPartSdkImpl
{
	private static final String TAG = "Charge::SMSHelper";
	
	/**
	 * Charge-type value that marks a menu entry as SMS-paid; any other value makes initCharge
	 * return without sending.
	 */
	public  static final int SMS_FLAG = 11;
	public static SMSHelper mInstance;
	
	/**
	 * Holds the last menu of either entity type, which is why it is typed as Object.
	 */
	private Object mMenu;
	private ISMSListener listener;
	private String mAppID;
	private String mAppKey;
	private String mPayCode;
	/**
	 * Starts empty, but initCharge sets it to null for SMS types 0 and 1, so callers of getOrderId
	 * must handle null.
	 */
	private String mOrderId = "";
	private String mSmsPort;
	private String mSmsCommand;

	/**
	 * Registering here means the listener is added exactly once, because the singleton is built
	 * only once.
	 */
	private SMSHelper()
	{
		ChargeManager.getInstance().setOnChargeMenuListener(new ChargeManager.OnChargeMenuListener()
		{
			
			@Override
			public void onChargeMenuInfo(String reason, ChargeMenuInfoEntity menu)
			{
				Log.i(TAG, "=========================onChargeMenuInfo");
				initCharge(reason, menu);
			}
			
			@Override
			public void onChargeFastMenuInfo(String reason,
					ChargeFastMenuInfoEntity menu)
			{
				Log.i(TAG, "=========================onChargeFastMenuInfo");
				SMSHelper.this.initCharge(reason, menu);
			}

			@Override
			public void onChargeCMLogonParam(String reason, ChargeCMLogonParamEntity menu)
			{
				Log.i(TAG, "=========================onChargeCMLogonParam");
				SMSHelper.this.initCharge(reason, menu);
			}
		});
	}
	
	/**
	 * Creates the instance lazily on first call; that first call also subscribes it to
	 * ChargeManager.
	 */
	public static SMSHelper getInstance()
	{
		if(mInstance == null)
			mInstance = new SMSHelper();
		return mInstance;
	}
	
	public String getOrderId()
	{
		return mOrderId;
	}
	
	public void setOrderId(String OrderId)
	{
		mOrderId = OrderId;
	}
	
	public Object getChargeMenuInfoEntity()
	{
		return mMenu;
	}
	
	public void setChargeMenuInfoEntity(Object menu)
	{
		mMenu = menu;
	}


	@Override
	public void initSdk()
	{

	}
	
	@Override
	public void initApplication()
	{
		
	}
	
	@Override
	public void uninitSdk()
	{
		
	}

	@Override
	public void initCharge(String reason, ChargeMenuInfoEntity menu)
	{
		Log.i(TAG, "=========================reason="+reason+"  menu.getChargeType().get(menu.getSelItem()=" + menu.getChargeType().get(menu.getSelItem()));
		// The charge type is read for the currently selected item, so one menu can mix SMS and
		// non-SMS entries.
		if(menu.getChargeType().get(menu.getSelItem()) != SMS_FLAG)
		{
			Log.i(TAG, "普通菜单 非短信充值菜单");
			return;
		}
		
		if(!PhoneTool.getSimCardState())
		{
			Log.i(TAG, "普通菜单提示卡不存在");
			
			return;
		}
		
		String[] reasons;
		// SMS type decides where the parts come from: 0 and 1 split the menu command with no order
		// id, 2 splits the reason into port, command and order, and 3 splits the menu command at
		// its first comma and uses the reason as the order id. Other types are logged and nothing
		// is sent.
		switch(menu.getSmsType().get(menu.getSelItem()))
		{
			case 0:
			case 1:
				// For example "1065,ABC" gives port "1065" and command "ABC"; any parts after the
				// second are ignored.
				String[] str = splitSMSString(menu.getChargeCmd().get(menu.getSelItem()));
				mSmsPort = str[0];
				mSmsCommand = str[1];
				mOrderId = null;
				LogWawa.i(TAG+" 普通菜单 传入 reson 参数数目：mOrderId="+mOrderId+" mSmsPort="+mSmsPort+" mSmsCommand="+mSmsCommand+
						"menu.getSmsType().get(menu.getSelItem())="+menu.getSmsType().get(menu.getSelItem()));
				mMenu = menu;
				listener = new ISMSListener();
				listener.setMenu(mMenu);
				break;
			case 2:
				// For example "1065,A,B,42" gives port "1065", command "A,B" and order "42",
				// because the command runs from the first comma to the last.
				reasons = splitSMSCommand(reason);
				if(reasons == null)
				{
					// A reason without two commas is shown to the user as a toast instead of being
					// sent.
					Java2CppUtils.showToastText(reason, 1.5F);
					return;
				}
				mSmsPort = reasons[0];
				mSmsCommand = reasons[1];
				mOrderId = reasons[2];
				LogWawa.i(TAG+" 普通菜单 传入 reson 参数数目：mOrderId="+mOrderId+" mSmsPort="+mSmsPort+" mSmsCommand="+mSmsCommand+
						"menu.getSmsType().get(menu.getSelItem())="+menu.getSmsType().get(menu.getSelItem()));
				mMenu = menu;
				listener = new ISMSListener();
				listener.setMenu(mMenu);
				break;
			case 3:
				reasons = splitSMSCommandEx2(menu.getChargeCmd().get(menu.getSelItem()));
				mSmsPort = reasons[0];
				mSmsCommand = reasons[1];
				mOrderId = reason;
				LogWawa.i(TAG+" 普通菜单 传入 reson 参数数目：mOrderId="+mOrderId+" mSmsPort="+mSmsPort+" mSmsCommand="+mSmsCommand);
				mMenu = menu;
				listener = new ISMSListener();
				listener.setMenu(mMenu);
				break;
			default:
				LogWawa.e(TAG+"位置短息方式 smsType="+menu.getSmsType().get(menu.getSelItem()));
				return;
		}
		// Reached only when a case above has filled port, command and listener.
		purchase();
	}

	
	@Override
	public void initCharge(String reason, ChargeFastMenuInfoEntity menu)
	{
		// The fast menu carries a single flag and SMS type rather than per-item lists.
		if(menu.getFlag() != SMS_FLAG)
			return;
		if(!PhoneTool.getSimCardState())
		{
			return;
		}
		String[] reasons;
		switch(menu.getSmsType())
		{
			case 0:
			case 1:
				mSmsPort = menu.getSendTo();
				mSmsCommand = menu.getCommand();
				mOrderId = null;
				LogWawa.i(TAG+"快 冲 传入 reson 参数数目：mOrderId="+mOrderId+" mSmsPort="+mSmsPort+" mSmsCommand="+mSmsCommand+
						"menu.getSmsType()="+menu.getSmsType()+"");
				LogWawa.e("menu.getMoneyType()="+menu.getMoneyType());
				mMenu = menu;
				listener = new ISMSListener();
				listener.setMenu(mMenu);
				break;
			case 2:
				// Splits at the last comma, so reason "A,B,42" gives command "A,B" and order "42";
				// the port always comes from the menu here.
				reasons = splitSMSCommandEx(reason);
				if(reasons == null)
				{
					Java2CppUtils.showToastText(reason, 1.5F);
					return;
				}
				mSmsPort = menu.getSendTo();
				mSmsCommand = reasons[0];
				mOrderId = reasons[1];
				LogWawa.i(TAG+"快 冲 传入 reson 参数数目：mOrderId="+mOrderId+" mSmsPort="+mSmsPort+" mSmsCommand="+mSmsCommand+
						"menu.getSmsType()="+menu.getSmsType()+"");
				LogWawa.e("menu.getMoneyType()="+menu.getMoneyType());
				mMenu = menu;
				listener = new ISMSListener();
				listener.setMenu(mMenu);
				break;
			case 3:
				mSmsPort = menu.getSendTo();
				mSmsCommand = menu.getCommand();
				// For type 3 both the command and the order id come from the menu, and the reason
				// string is not used.
				mOrderId = menu.getSmsOrder();
				LogWawa.i(TAG+"快 冲 传入 reson 参数数目：mOrderId="+mOrderId+" mSmsPort="+mSmsPort+" mSmsCommand="+mSmsCommand+
						"menu.getSmsType()="+menu.getSmsType()+"");
				LogWawa.e("menu.getMoneyType()="+menu.getMoneyType());
				mMenu = menu;
				listener = new ISMSListener();
				listener.setMenu(mMenu);
				break;
			default:
				return;
		}
		purchase();
	}
	
	@Override
	public void initCharge(String reason, ChargeCMLogonParamEntity menu)
	{
		
	}
	
	@Override
	public void purchase()
	{
		// Sends using the fields stored by the most recent initCharge; the listener receives the
		// send result with the menu attached.
		SmsSendManager.sendSmsMessage(mSmsPort, null, mSmsCommand, listener);
	}
	
	private static String[] splitSMSString(String splitString)
	{
		
		// The Java literal is a backslash followed by a comma, and escaped commas become plain
		// separators. For example "1065\,ABC" splits into "1065" and "ABC".
		String replace = "\\,";
        if(splitString.contains(replace))
        {
        	splitString = splitString.replace(replace, ",");
        }
        
		return splitString.split(",");
	}
	
	
	// Splits "port,command,order" into its three parts; null if fewer than two commas
	private static String[] splitSMSCommand(String strCommand)
	{
		String replaceString = "\\,";
        if(strCommand.contains(replaceString))
        {
        	strCommand = strCommand.replace(replaceString, ",");
        }
        
		int firstIndex = strCommand.indexOf(',');
		int nextIndex = strCommand.lastIndexOf(',');
		
		// Equal indices mean exactly one comma, so "a,b" returns null.
		if(-1 == firstIndex || -1 == nextIndex || firstIndex == nextIndex)
		{
			return null;
		}
		
		String[] strSMSParams = new String[3];
		strSMSParams[0] = strCommand.substring(0, firstIndex);
		strSMSParams[1] = strCommand.substring(firstIndex+1, nextIndex);
		strSMSParams[2] = strCommand.substring(nextIndex+1);
		return strSMSParams;
	}
	
	private static String[] splitSMSCommandEx(String strCommand)
	{
		String replaceString = "\\,";
        if(strCommand.contains(replaceString))
        {
        	strCommand = strCommand.replace(replaceString, ",");
        }
        
		// Uses the last comma, so "a,b,c" becomes "a,b" and "c"; returns null only when there is
		// no comma.
		int nextIndex = strCommand.lastIndexOf(',');
		
		if(-1 == nextIndex)
		{
			return null;
		}
		
		String[] strSMSParams = new String[2];
		strSMSParams[0] = strCommand.substring(0, nextIndex);
		strSMSParams[1] = strCommand.substring(nextIndex+1);
		return strSMSParams;
	}
	
	private static String[] splitSMSCommandEx2(String strCommand)
	{
		String replaceString = "\\,";
        if(strCommand.contains(replaceString))
        {
        	strCommand = strCommand.replace(replaceString, ",");
        }
        
		// Uses the first comma, so "1065,a,b" becomes "1065" and "a,b".
		int nextIndex = strCommand.indexOf(',');
		
		if(-1 == nextIndex)
		{
			return null;
		}
		
		String[] strSMSParams = new String[2];
		strSMSParams[0] = strCommand.substring(0, nextIndex);
		strSMSParams[1] = strCommand.substring(nextIndex+1);
		return strSMSParams;
	}

}
