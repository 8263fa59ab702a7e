/*
 * Makes a clicked view act like the system back key by calling onBackPressed on the owning
 * MyMessageActivity.
 */
package com.bravelin.classmates.ui.main;

import android.view.View;

class MyMessageBackListener implements View.OnClickListener{
	final MyMessageActivity activity;
	MyMessageBackListener(MyMessageActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.onBackPressed();
	}
}
