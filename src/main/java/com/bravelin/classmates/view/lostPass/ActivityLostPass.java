/*
 * Hosts the password recovery screen: onCreate adds a LostPassFragment into the frame layout, and
 * the activity holds the account and verification code as protected fields next to a
 * LostPassHandler bound to it. A touch-down on that frame hides the soft keyboard, and resume and
 * pause are reported to the analytics agent.
 */
package com.bravelin.classmates.view.lostPass;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.FrameLayout;

import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 类名称：ActivityLostPass<br/>
 * 功能：找回密码<br/>
 */
public class ActivityLostPass extends MyFragmentActivity implements
		OnTouchListener {
	/**
	 * These start empty rather than null, and being protected they can be read or set by code in
	 * this package.
	 */
	protected String account = "";
	protected String verifyCode = "";
	public Handler handler = new LostPassHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_lost_pass);

		((FrameLayout) findViewById(R.id.acLostPassFrameId))
				.setOnTouchListener(this);
		FragmentManager fm = this.getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		Fragment mFragment = new LostPassFragment();
		transaction.add(R.id.acLostPassFrameId, mFragment);
		transaction.commit();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.acLostPassFrameId:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				KeyboardUtil.hideKeyboard(ActivityLostPass.this);
			}
			break;

		default:
			break;
		}
		// Returning false lets the fragment's views still receive the touch.
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
