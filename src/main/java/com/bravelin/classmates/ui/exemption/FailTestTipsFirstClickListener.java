/*
 * Click handler that ignores the clicked view and forwards every click to test_result_imgv_close()
 * on its activity.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class FailTestTipsFirstClickListener implements View.OnClickListener {
	
	final FailTestTipsActivity_ activity ;
	
	FailTestTipsFirstClickListener(FailTestTipsActivity_ activity){
		this.activity = activity ;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.test_result_imgv_close() ;
	}
}
