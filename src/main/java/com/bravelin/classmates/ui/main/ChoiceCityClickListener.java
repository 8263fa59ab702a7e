/*
 * Click handler whose only action is to call goBack on the ChoiceCityActivity_ it was built with.
 */
package com.bravelin.classmates.ui.main;

import android.view.View;

class ChoiceCityClickListener implements View.OnClickListener
{
	final ChoiceCityActivity_ activity;
	ChoiceCityClickListener(ChoiceCityActivity_ activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.goBack();
	}
}
