/*
 * Click handler that ignores which view was clicked and forwards every click to close() on its
 * activity.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class ExemptionRecruitsFirstClickListener implements View.OnClickListener {

	final ExemptionRecruitsActivity_ activity ;

	ExemptionRecruitsFirstClickListener(ExemptionRecruitsActivity_ activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {
		this.activity.close() ;
	}
}
