/*
 * Runs an Alipay SDK payment. mobilePay splits the incoming data into a signature and an order
 * string, appends the signature, and calls PayTask.pay on a background thread because that call
 * blocks until the user finishes. The raw result is posted to mHandler, which parses resultStatus
 * and memo and reports success, cancel or failure to the server, the charge state and the native
 * layer. mobilePay writes the order number and menu into static fields that the handler later
 * reads, so a second payment started before the first result arrives overwrites them.
 */
package com.ww.charge.sdkHelp;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.obreno.wawapak.party3.AliPayInterface;
import com.obreno.wawapak.sdk.util.ChargeMenu;
import com.obreno.wawapak.sdk.util.SdkUtil;
import com.ww.charge.entity.ChargeRequestLXMoneyEntity;
import com.ww.platform.utils.ChargeUtils;
import com.ww.platform.utils.PhoneTool;

public class AliPayHelper implements AliPayInterface {
	private static final String TAG = "Charge::AliPayHelp";
	private static final int RQF_PAY = 1;

	private static final int RQF_LOGIN = 2;
	// 合作身份者id
	public static String DEFAULT_PARTNER;

	// 收款支付宝账号
	public static String DEFAULT_SELLER;
	public static String mOrderId = "";  //每次sdk支付，都会改变的
	public static Object mMenu;
	public static String mOrderNo;

	public static String PRIVATE;
	public static String out_trade_no1;
	public static String strOrderInfo;
	
	/**
	 * Created with the no-argument Handler constructor, so it runs on the looper of the thread
	 * that constructs this helper; results from the pay thread come back through it.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String result="",value = "";
			Log.i(TAG, "alipay....." + "msg.obj=" + msg.obj);
			int payStatus;// 0：成功 1：失败 2：取消
			boolean chargeState = false;// false：失败，true：成功
			String payResult = "";// 回传给sdk的支付结果
			int reportValue = 0;// 下发状态 29：成功 24：失败或取消
			String resultData = "";
			switch (msg.what) {
			case RQF_PAY:
				// A null result shows a toast and reports nothing.
				if(msg.obj==null){
					Toast.makeText(PhoneTool.getContext(), "请输入支付宝卡号和密码......", Toast.LENGTH_LONG).show();
					break;
				}
				result = getContent((String) msg.obj, "resultStatus={","};memo");
				value = getContent((String) msg.obj, "memo={","}");
				Log.i(TAG, "alipay result:"+result+", value:"+value);
				// Result code 9000 is treated as success and 6001 as cancel, and every other code
				// counts as failure. All three branches report with mOrderNo and pass the memo
				// text back.
				if(result.equals("9000")){
					reportValue = ChargeUtils.CHARGE_REPORT_SUCCESS;
					resultData = "SUCCESS";
					chargeState = true;
					payStatus = ChargeUtils.PayState.SUCCESS;
					payResult = value;
					ChargeRequestLXMoneyEntity cre = SdkUtil
							.genChargeRequestLXMoneyEntity(mOrderNo,
									mMenu, "",
									reportValue, resultData);
					ChargeUtils.chargeReportState(ChargeUtils.serializeChargeRequestLXMoneyEntity(cre));
					ChargeUtils.chargeState(chargeState);
					ChargeUtils.payState2Cpp(payStatus, ChargeMenu.FLAG_ALIPAY,payResult);
				}
				else if(result.equals("6001")){
					reportValue = ChargeUtils.CHARGE_REPORT_FAILED;
					resultData = "CANCEL";
					chargeState = false;
					payStatus = ChargeUtils.PayState.CANCEL;
					payResult = value;
					ChargeRequestLXMoneyEntity cre = SdkUtil
							.genChargeRequestLXMoneyEntity(mOrderNo,
									mMenu, "",
									reportValue, resultData);
					ChargeUtils.chargeReportState(ChargeUtils.serializeChargeRequestLXMoneyEntity(cre));
					ChargeUtils.chargeState(chargeState);
					ChargeUtils.payState2Cpp(payStatus, ChargeMenu.FLAG_ALIPAY,payResult);
				}else{
					reportValue = ChargeUtils.CHARGE_REPORT_FAILED;
					resultData = "FAILED";
					chargeState = false;
					payStatus = ChargeUtils.PayState.FAILED;
					payResult = value;
					ChargeRequestLXMoneyEntity cre = SdkUtil
							.genChargeRequestLXMoneyEntity(mOrderNo,
									mMenu, "",
									reportValue, resultData);
					ChargeUtils.chargeReportState(ChargeUtils.serializeChargeRequestLXMoneyEntity(cre));
					ChargeUtils.chargeState(chargeState);
					ChargeUtils.payState2Cpp(payStatus, ChargeMenu.FLAG_ALIPAY,payResult);
				}
				break;
			}
		};
	};

	/**
	 * Returns the text between str1 and the next str2. For example, content
	 * "resultStatus={9000};memo={}" with str1 "resultStatus={" and str2 "};memo" gives start 14,
	 * tail "9000};memo={}", end 4 and result "9000". A null str2 returns everything after str1. If
	 * a substring call throws, the last assigned value is returned, which is either the whole
	 * content or the tail.
	 */
	public static String getContent(String content, String str1, String str2) {
		String result = content;
		int start = content.indexOf(str1);
		int len = str1.length();
		try {
			start += len;
			if (str2 != null) {
				result = result.substring(start, result.length());
				Log.i(TAG, "alipay.....content1... = " + result);
				int end = result.indexOf(str2);
				result = result.substring(0, end);
				Log.i(TAG, "alipay.....content = " + result);
			} else {
				result = content.substring(start);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public void mobilePay(Activity Mcontext, Object menu, String data) {

		mOrderId = data;
		mMenu = menu;
		try {
			Log.i(TAG, "alipay " + "开始支付" +".....data="+mOrderId);
			// Only the first two comma fields are used: field 0 is appended as the sign value and
			// field 1 is the order string. Data without a comma fails at signData[1] and is caught
			// below, so no payment starts.
			String signData[] = mOrderId.split(",");
			PRIVATE = signData[0];
			Log.i(TAG, "alipay.....1:signData[0]=" + signData[0]);
			Log.i(TAG, "alipay.....1:signData[1]=" + signData[1]);
			
			DEFAULT_PARTNER = getContent(signData[1], "partner=\"", "\"&seller_id");
			DEFAULT_SELLER = getContent(signData[1], "seller_id=\"", "\"&out_trade_no");
			// mOrderNo is the out_trade_no value inside the order string; the handler uses it as
			// the order id in every report.
			mOrderNo = getContent(signData[1], "&out_trade_no=\"", "\"&payment_type");
			Log.i(TAG, "alipay..." + "pid=" + DEFAULT_PARTNER + "收钱账号=" + DEFAULT_SELLER
					+ "秘钥=" + PRIVATE + "订单号=" + out_trade_no1);
			String info = signData[1]+"&sign=\"" + PRIVATE+"\"";
			Log.i(TAG, "alipay  " + "开始支付" +".....info" +info);
			final String orderInfo = info;

			// start the pay.
			new Thread() {

				public void run() {

					Log.i(TAG, "peach:---->进入支付线程");
					PayTask alipay = new PayTask(PhoneTool.getActivity());
					// 调用支付接口，获取支付结果
					Log.i(TAG, "alipay...." + "orderinfo=" + orderInfo
							+ "alipay..=" + alipay);
					String result = alipay.pay(orderInfo);
					Log.i(TAG, "alipay...." + "result = " + result);
					Message msg = new Message();
					msg.what = RQF_PAY;
					msg.obj = result;
					mHandler.sendMessage(msg);

				}

			}.start();

		} catch (Exception ex) {
			ex.printStackTrace();
			Log.e(TAG, "alipay pay fail!");
		}

	}

	
	public void mobilePay() {

	}

}
