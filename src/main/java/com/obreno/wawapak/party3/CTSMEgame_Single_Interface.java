/*
 * Implementers supply the parent's Context calls too; code holding only the parent type cannot
 * reach onResume or onPause.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

/**
 * The single-player telecom game binding: the telecom game calls plus the activity's resume and pause.
 */
public interface CTSMEgame_Single_Interface extends CTSMEgameInterface {
	void onResume(Activity activity);
	void onPause(Activity activity);
}
