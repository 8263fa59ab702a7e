/*
 * Shows a screen made only of its inflated layout; onCreate sets the content view and adds no
 * behaviour.
 */
package com.bravelin.classmates.ui.me;

import android.app.Activity;
import android.os.Bundle;

import com.bravelin.classmates.R;

public class ActivityMeWithdrawDeposit extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_withdraw_deposit);
	}

}
