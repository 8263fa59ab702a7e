/*
 * Click handler that ignores the clicked view and forwards every click to
 * aveinter_enrsucc_tips_retest() on its activity.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class FailTestTipsThirdClickListener implements View.OnClickListener {
	
	final FailTestTipsActivity_ activity ;
	
	FailTestTipsThirdClickListener(FailTestTipsActivity_ activity){
		this.activity = activity ;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.aveinter_enrsucc_tips_retest() ;
	}
}
