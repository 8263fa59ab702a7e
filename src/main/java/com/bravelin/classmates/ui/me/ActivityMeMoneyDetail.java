/*
 * Money-detail screen that only inflates its layout on top of the shared BaseActivity.
 */
package com.bravelin.classmates.ui.me;

import android.os.Bundle;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.base.BaseActivity;

public class ActivityMeMoneyDetail extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_money_detail);
	}
}
