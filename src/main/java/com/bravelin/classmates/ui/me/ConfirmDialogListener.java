/*
 * Click handler for the confirm button of the new-version dialog. It asks ActivityMeIndexSet to
 * fetch the update from the URL fixed when the listener was created.
 */
package com.bravelin.classmates.ui.me;

import android.content.DialogInterface;

/**
 * 设置中心->版本检查时，当有新版本时对话框点击确定的回调
 */
class ConfirmDialogListener implements android.content.DialogInterface.OnClickListener {
	
	final ActivityMeIndexSet settings;
	
	final String url;
	
	ConfirmDialogListener(ActivityMeIndexSet settings, String url) {
		this.settings = settings;
		this.url = url;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		settings.fetchUpdate(url);
	}
}
