/*
 * Dialog button handler with an empty body, so pressing the button only closes the dialog.
 */
package com.bravelin.classmates.ui.main;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener
{
	final MainActivity activity;
	DialogCancelListener(MainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
