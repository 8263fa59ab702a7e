/*
 * Confirm button handler for the update dialog; it starts downloading the APK from the URL fixed
 * at construction.
 */
package com.bravelin.classmates.ui.main;

import android.content.DialogInterface;

class UpdateConfirmListener implements DialogInterface.OnClickListener
{
	final MainActivity activity;
	final String apkUrl;
	UpdateConfirmListener(MainActivity activity, String apkUrl){
		this.activity = activity;
		this.apkUrl = apkUrl;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.downloadUpdate(apkUrl);
	}
}
