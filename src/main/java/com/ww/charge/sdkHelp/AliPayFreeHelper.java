/*
 * Handles the comma-separated reply for password-free Alipay payment in two stages: status 1 opens
 * the signing page in the Alipay app, and status 2 carries the final result. That result is
 * reported to the server, to the charge state and to the native layer. The order id and menu are
 * also kept in static fields.
 */
package com.ww.charge.sdkHelp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.obreno.wawapak.party3.AlipayFreeInterface;
import com.obreno.wawapak.sdk.util.SdkUtil;
import com.ww.charge.entity.ChargeRequestLXMoneyEntity;
import com.ww.platform.utils.ChargeUtils;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.PhoneTool;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AliPayFreeHelper implements AlipayFreeInterface
{
	public static String orderid;
	public static Object menu;
	@Override
	public void charge(Activity Mcontext, Object menu, String data)
	{
		AliPayFreeHelper.menu = menu;
		String status = null;
		String orderid = null;
		String qianyue_url = null;
		String msg_error = "";
		// Expected format is status,orderid,url-or-code[,message]. Fewer than three fields only
		// logs and returns without reporting anything, and a non-numeric status makes parseInt
		// throw out of this method.
		String[] datas = data.split(",");
		if(datas.length<3){
			LogWawa.i("alipayfree:支付宝免密参数有误....");
			return;
		}
		status = datas[0];
		orderid = datas[1];
		qianyue_url = datas[2];
		AliPayFreeHelper.orderid = orderid;
		
		int statu = Integer.parseInt(status);
		LogWawa.i("alipay free:"+"data="+data+",status="+status+",orderid="+orderid
				+",qianyueurl="+qianyue_url
						+",status"+statu);
		if(statu == 1){
			try
			{
				// The signing URL is URL-encoded because it is nested as a query parameter of the
				// alipays scheme URL. The intent is started from PhoneTool's activity, not from
				// the activity passed in.
				String url ="alipays://platformapi/startapp?appId=20000067&url="+URLEncoder.encode(qianyue_url, "UTF-8");
				LogWawa.i("alipay free:"+"-------->mo9订单号="+data
						+"url="+url	);							
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW,uri);
				PhoneTool.getActivity().startActivity(intent);
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
		}else if(statu == 2){
			if(datas.length ==4){
				msg_error = datas[3];
				LogWawa.i("," + "msg_error=" + msg_error);
			}
			String payResult ="";
			int reportValue = 0;
			String resultData = "";
			boolean chargeState = false;
			int payStatus = ChargeUtils.PayState.FAILED;
			// In status 2 the third field is a result code, and "1" means success, e.g. "2,A1,1".
			// Any other value, e.g. "2,A1,7,timeout", reports failure, shows a toast with the
			// message and appends the code to the result text.
			if(qianyue_url.equals("1")){
				LogWawa.i( "alipay free:免密支付成功....");
				reportValue = ChargeUtils.CHARGE_REPORT_SUCCESS;
				resultData = "SUCCESS";
				chargeState = true;
				payStatus = ChargeUtils.PayState.SUCCESS;
				payResult = "SUCCESS"+msg_error;
			}else{
				LogWawa.i("alipay free:免密支付失败....");
				reportValue = ChargeUtils.CHARGE_REPORT_FAILED;
				resultData = "FAILED";
				chargeState = false;
				payStatus = ChargeUtils.PayState.FAILED;
				payResult = "FAILED"+msg_error+"错误码："+qianyue_url;
				Toast.makeText(PhoneTool.getActivity(), "支付失败：原因"+msg_error,Toast.LENGTH_SHORT).show();
			}
			
			ChargeRequestLXMoneyEntity cre = SdkUtil
					.genChargeRequestLXMoneyEntity(orderid,menu,"",
							reportValue,resultData);
			ChargeUtils.chargeReportState(ChargeUtils.serializeChargeRequestLXMoneyEntity(cre));
			ChargeUtils.chargeState(chargeState);
			ChargeUtils.payState2Cpp(payStatus, 65,payResult);
		}
			
	}
	
}
