/*
 * Keeps one shared registry of Dialog objects: callers register and unregister dialogs, and
 * closeCurActivityDialog dismisses every registered non-null dialog, then empties the registry.
 */
package com.ww.platform.utils;

import android.app.Dialog;

import java.util.ArrayList;

public class CurrActivityDialogManager {

    private static CurrActivityDialogManager instance = null;

    private ArrayList<Dialog> dialogList = null;

    private CurrActivityDialogManager() {
        dialogList = new ArrayList<Dialog>();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static CurrActivityDialogManager getInstance() {
        if (instance == null) {
            synchronized (CurrActivityDialogManager.class) {
                if (instance == null) {
                    instance = new CurrActivityDialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null and duplicates are accepted; a dialog added twice gets dismissed twice.
     */
    public void addADialog(Dialog aDialog) {
        if (dialogList != null) {
            dialogList.add(aDialog);
        }
    }

    /**
     * Removes only the first matching entry, so a twice-added dialog stays registered once.
     */
    public void removeADialog(Dialog aDialog) {
        dialogList.remove(aDialog);
    }

    public ArrayList<Dialog> getDialogList() {
        return dialogList;
    }

    /*
     * 全部dialog移除
     */
    public static void closeCurActivityDialog() {
        if (CurrActivityDialogManager.getInstance().getDialogList() != null) {
            // Dismissing from this copy keeps the index loop steady even if dismissal changes the
            // live list.
            ArrayList<Dialog> adialogList = new ArrayList<Dialog>();

            for (int i = 0; i < CurrActivityDialogManager.getInstance().getDialogList().size(); i++) {
                adialogList.add(CurrActivityDialogManager.getInstance().getDialogList().get(i));
            }

            for (int i = 0; i < adialogList.size(); i++) {
                Dialog aDialog = adialogList.get(i);
                if (aDialog != null) {
                    aDialog.dismiss();
                }
            }

            adialogList.clear();
            // Also drops null entries and anything registered during dismissal, without dismissing
            // those.
            CurrActivityDialogManager.getInstance().getDialogList().clear();
        }
    }
}
