/*
 * Click handler for the cancel button of the new-version dialog; its onClick does nothing and
 * never reads the held settings activity.
 */
package com.bravelin.classmates.ui.me;

import android.content.DialogInterface;

/**
 * 设置中心->版本检查时，当有新版本时对话框点击取消的回调
 */

class CancelDialogListener implements android.content.DialogInterface.OnClickListener {

	final ActivityMeIndexSet settings;
	
	CancelDialogListener(ActivityMeIndexSet settings) {
		this.settings = settings;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {	
	}
}
