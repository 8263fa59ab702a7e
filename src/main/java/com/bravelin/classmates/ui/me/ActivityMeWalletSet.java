/*
 * Shows a wallet settings menu whose title is set in initViews. Two text entries open the
 * password-change and forgot-password screens, and a back image closes this one.
 */
package com.bravelin.classmates.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.base.BaseActivity;

public class ActivityMeWalletSet extends BaseActivity implements
		View.OnClickListener {

	private TextView updatePwdView;
	private TextView forgetPwdView;
	private ImageView backView;
	private TextView titleView;


	/**
	 * Must run after setContentView, since every lookup reads the inflated layout.
	 */
	private void initViews() {
		updatePwdView = (TextView) findViewById(R.id.me_updateMoneyPwd);
		forgetPwdView = (TextView) findViewById(R.id.me_forgetMoneyPwd);
		backView = (ImageView) findViewById(R.id.base_imgview_black_back);
		titleView = (TextView) findViewById(R.id.base_tv_black_title);
		updatePwdView.setOnClickListener(this);
		forgetPwdView.setOnClickListener(this);
		backView.setOnClickListener(this);
		titleView.setText("钱包设置");

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_wallet_set);
		initViews();
	}

	/**
	 * Each menu entry starts its screen with an explicit intent and leaves this activity on the
	 * back stack, so returning from either lands here again. Only the back image calls finish.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.me_updateMoneyPwd:
			Intent intentUpdate = new Intent();
			intentUpdate.setClass(this, ActivityMeUpdatePwd.class);
			startActivity(intentUpdate);
			break;
		case R.id.me_forgetMoneyPwd:
			Intent intentForget = new Intent();
			intentForget.setClass(this, ActivityMeForgetPwd.class);
			startActivity(intentForget);
			break;
			case R.id.base_imgview_black_back:
				finish();
				break;
		default:
			break;
		}
	}

}
