package com.bravelin.classmates.ui.exemption;

import android.view.View;

/**
 * Click handler that switches the detail screen to the condition tab.
 */
class SpecialDetailFirstClickListener implements View.OnClickListener {

	final SpecialDetailActivity_ activity ;

	SpecialDetailFirstClickListener(SpecialDetailActivity_ activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {
		this.activity.selectConditionTab() ;
	}
}
