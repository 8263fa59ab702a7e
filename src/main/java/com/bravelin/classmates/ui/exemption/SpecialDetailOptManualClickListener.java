/*
 * Any click calls selectManualTab on the SpecialDetailActivity_ given at construction and ignores
 * which view was clicked, keeping no other state.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class SpecialDetailOptManualClickListener implements View.OnClickListener {

	final SpecialDetailActivity_ activity ;

	SpecialDetailOptManualClickListener(SpecialDetailActivity_ activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {
		this.activity.selectManualTab() ;
	}
}
