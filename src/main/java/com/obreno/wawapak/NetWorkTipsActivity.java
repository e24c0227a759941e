/*
 * Shows a network tip dialog as soon as the activity starts and sets PhoneTool's network-enable
 * flag according to its isNetTips setting. When isNetTips is true the flag is turned off while the
 * dialog is open, and whichever control closes the dialog turns it back on. The confirm button
 * also launches AppActivity. Every way out of the dialog dismisses it and finishes this activity.
 */
package com.obreno.wawapak;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ww.charge.R;
import com.ww.platform.utils.PhoneTool;

import org.cocos2dx.cpp.AppActivity;

public class NetWorkTipsActivity extends Activity {
	Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		showNetWorkDialog();
		
		// The flag is set only after the dialog has been built; when isNetTips is false the flag
		// is simply enabled, and the buttons leave it unchanged.
		boolean istips = PhoneTool.isNetTips(mContext);
		if (istips) {
			PhoneTool.setNetWorkEnable(mContext, false);
		}else {
			PhoneTool.setNetWorkEnable(mContext, true);
		}
	}
	
	public void showNetWorkDialog() {
		final Dialog netDialog = new Dialog(this);
		netDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		netDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.argb(0, 0, 0, 0)));
		
		netDialog.setContentView(R.layout.network_dialog);
		
		// The setting is read once here and captured by the listeners, so later changes to it do
		// not alter what the buttons do.
		final  boolean istips = PhoneTool.isNetTips(mContext);
		
		ImageView iv_close = (ImageView) netDialog
				.findViewById(com.obreno.wawagame.cclord2.R.id.img_btnClose);
		iv_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (istips) {
					PhoneTool.setNetWorkEnable(mContext, true);
				}
				netDialog.dismiss();
				NetWorkTipsActivity.this.finish();
			}
		});
		

		ImageView btn_cancel = (ImageView) netDialog
				.findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (istips) {
					PhoneTool.setNetWorkEnable(mContext, true);
				}
				netDialog.dismiss();
				NetWorkTipsActivity.this.finish();
			}
		});

		ImageView btn_sure = (ImageView) netDialog.findViewById(R.id.btn_sure);
		btn_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (istips) {
					PhoneTool.setNetWorkEnable(mContext, true);
				}
				netDialog.dismiss();
				
				Intent i = new Intent();
				i.setClass(mContext, AppActivity.class);
				mContext.startActivity(i);
				
				NetWorkTipsActivity.this.finish();
			}
		});

		netDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				// Back is consumed and, unlike the buttons, re-enables the network flag even when
				// isNetTips was false; other keys return false and keep their default handling.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					PhoneTool.setNetWorkEnable(mContext, true);
					netDialog.dismiss();
					NetWorkTipsActivity.this.finish();
					return true;
				}
				return false;
			}
		});

		Window dialogWindow = netDialog.getWindow();
		WindowManager m = getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		// The dialog is sized from the default display; for example, a 1080x1920 screen gives a
		// dialog 756 wide by 1536 high.
		p.height = (int) (d.getHeight() * 0.8); // 高度设置为屏幕的0.8
		
		p.width = (int) (d.getWidth() * 0.7); // 宽度设置为屏幕的0.7
		dialogWindow.setAttributes(p);
		netDialog.show();
	}
}
