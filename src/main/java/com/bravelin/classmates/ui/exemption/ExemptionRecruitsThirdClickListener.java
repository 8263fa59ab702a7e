/*
 * Click handler that ignores the clicked view and forwards every click to showSquare() on its
 * activity.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class ExemptionRecruitsThirdClickListener implements View.OnClickListener {

	final ExemptionRecruitsActivity_ activity ;

	ExemptionRecruitsThirdClickListener(ExemptionRecruitsActivity_ activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {
		this.activity.showSquare();
	}
}
