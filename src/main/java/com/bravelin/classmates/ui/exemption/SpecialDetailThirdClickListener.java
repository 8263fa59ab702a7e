package com.bravelin.classmates.ui.exemption;

import android.view.View;

/**
 * Click handler that opens the user's missions from the detail screen.
 */
class SpecialDetailThirdClickListener implements View.OnClickListener {

	final SpecialDetailActivity_ activity ;

	SpecialDetailThirdClickListener(SpecialDetailActivity_ activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {
		activity.openMyMission() ;
	}
}
