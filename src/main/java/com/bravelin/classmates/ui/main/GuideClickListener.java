/*
 * Click handler that moves from the guide screens to the welcome screen through goToWelcome.
 */
package com.bravelin.classmates.ui.main;

import android.view.View;

class GuideClickListener implements View.OnClickListener
{
	final GuideActivity_ activity;
	GuideClickListener(GuideActivity_ activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.goToWelcome();
	}

}
