/*
 * Click handler that ignores the clicked view and forwards each click to close() on its activity.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class ScantronActivityClickListener implements View.OnClickListener {

	final ScantronActivity_ activity ;

	ScantronActivityClickListener(ScantronActivity_ activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {
		this.activity.close();
	}
}
