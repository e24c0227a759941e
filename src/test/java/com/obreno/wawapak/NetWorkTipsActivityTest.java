/*
 * Robolectric checks for NetWorkTipsActivity, driven entirely through the dialog it shows: opening
 * it, clicking its three image buttons, pressing back, and reading the tips flag through
 * PhoneTool.isNetTips and the next started activity. Every test builds a fresh activity with
 * open() and finds views on ShadowDialog.getLatestDialog(), so a click always lands on the most
 * recently shown dialog. The last test works CurrActivityDialogManager's singleton list directly,
 * adding two dialogs and closing them in one call.
 */
package com.obreno.wawapak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.obreno.wawagame.cclord2.R;
import com.ww.platform.utils.CurrActivityDialogManager;
import com.ww.platform.utils.PhoneTool;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NetWorkTipsActivityTest {

	/**
	 * setup() takes the activity through create, start and resume, and the dialog is shown during
	 * that lifecycle, so it is already showing when this returns.
	 */
	private static NetWorkTipsActivity open() {
		return Robolectric.buildActivity(NetWorkTipsActivity.class).setup().get();
	}

	private static void click(int id) {
		// Acts on whatever dialog was shown last, so it must follow the open() whose dialog is
		// meant; a dialog shown in between would take the click instead.
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
	}

	@Test
	public void dialogShowsItsButtonsAndTogglesTheTipsFlag() {
		NetWorkTipsActivity tips = open();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		for (int id : new int[] {R.id.img_btnClose, R.id.btn_cancel, R.id.btn_sure}) {
			assertNotNull(((ImageView) dialog.findViewById(id)).getDrawable());
		}
		// The flag reads false while the dialog is up.
		assertFalse(PhoneTool.isNetTips(tips));

		tips.finish();
		// Read through a newly opened activity after the first one finished, so the true value is
		// kept outside the finished activity and is seen by the next one.
		assertTrue(PhoneTool.isNetTips(open()));
	}

	@Test
	public void closeAndCancelFinishAndRestoreTheTipsFlag() {
		NetWorkTipsActivity tips = open();
		click(R.id.img_btnClose);
		assertTrue(tips.isFinishing());
		// Closing both finishes the activity and leaves the flag true again; cancel below must do
		// the same.
		assertTrue(PhoneTool.isNetTips(tips));

		tips = open();
		click(R.id.btn_cancel);
		assertTrue(tips.isFinishing());
		assertTrue(PhoneTool.isNetTips(tips));
	}

	@Test
	public void confirmStartsTheGame() {
		NetWorkTipsActivity tips = open();
		click(R.id.btn_sure);
		assertTrue(tips.isFinishing());
		// The dialog is dismissed as part of confirming, not left behind the started game.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// getNextStartedActivity returns the intent recorded by the shadow, which names
		// AppActivity as its target.
		assertEquals(AppActivity.class.getName(), shadowOf(tips).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backKeyFinishes() {
		NetWorkTipsActivity tips = open();
		// The back key goes to the dialog, not the activity, since the dialog holds focus; it
		// still finishes the activity and restores the flag.
		ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(tips.isFinishing());
		assertTrue(PhoneTool.isNetTips(tips));
	}

	@Test
	public void closeCurActivityDialogDismissesEveryAddedDialog() {
		NetWorkTipsActivity tips = open();
		Dialog first = new Dialog(tips);
		Dialog second = new Dialog(tips);
		first.show();
		second.show();
		// Both dialogs are already showing when added, so the check below proves closing dismissed
		// them.
		CurrActivityDialogManager.getInstance().addADialog(first);
		CurrActivityDialogManager.getInstance().addADialog(second);

		// Static call that works on the getInstance() list: every added dialog is dismissed and
		// the list ends empty.
		CurrActivityDialogManager.closeCurActivityDialog();
		assertFalse(first.isShowing() || second.isShowing());
		assertEquals(0, CurrActivityDialogManager.getInstance().getDialogList().size());
	}
}
