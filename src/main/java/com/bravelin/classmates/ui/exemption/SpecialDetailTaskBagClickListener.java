/*
 * Any click calls openMyMission on the SpecialDetailActivity_ given at construction and ignores
 * which view was clicked, keeping no other state.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class SpecialDetailTaskBagClickListener implements View.OnClickListener {

	final SpecialDetailActivity_ activity ;

	SpecialDetailTaskBagClickListener(SpecialDetailActivity_ activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {
		activity.openMyMission() ;
	}
}
