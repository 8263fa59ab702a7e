/*
 * Click handler that ignores the clicked view and forwards every click to showColumn() on its
 * activity.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class ExemptionRecruitsSecondClickListener implements View.OnClickListener {

	final ExemptionRecruitsActivity_ activity ;

	ExemptionRecruitsSecondClickListener(ExemptionRecruitsActivity_ activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {
		this.activity.showColumn();
	}
}
