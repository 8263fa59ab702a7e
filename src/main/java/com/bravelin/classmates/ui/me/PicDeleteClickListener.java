/*
 * Click listener that closes the activity's loadingDialog and then asks the activity to delete the
 * picture named by picKey.
 */
package com.bravelin.classmates.ui.me;

import android.view.View;

class PicDeleteClickListener implements View.OnClickListener {

	final MyResumeActivity activity;
	final String picKey;

	PicDeleteClickListener(MyResumeActivity activity, String picKey) {
		this.activity = activity;
		this.picKey = picKey;
	}

	@Override
	public void onClick(View v) {
		activity.loadingDialog.dismiss();
		activity.deletePic(picKey);
	}
}
