/*
 * Click listener whose only effect is to dismiss the activity's shared loadingDialog.
 */
package com.bravelin.classmates.ui.me;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

	final MyResumeActivity activity;

	DismissDialogClickListener(MyResumeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadingDialog.dismiss();
	}
}
