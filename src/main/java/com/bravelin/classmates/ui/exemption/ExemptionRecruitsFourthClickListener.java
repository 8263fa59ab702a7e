/*
 * Click handler that ignores the clicked view and forwards every click to openMyMission() on its
 * activity.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class ExemptionRecruitsFourthClickListener implements View.OnClickListener {

	final ExemptionRecruitsActivity_ activity ;

	ExemptionRecruitsFourthClickListener(ExemptionRecruitsActivity_ activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {
		this.activity.openMyMission();
	}
}
