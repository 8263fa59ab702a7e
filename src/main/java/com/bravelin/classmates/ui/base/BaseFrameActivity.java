/*
 * Root activity that hides the title bar, registers each instance with ActivityStackManager, and
 * prepares an HTTP helper with a 30-second timeout. onDestroy takes the instance back off the
 * stack.
 */
package com.bravelin.classmates.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.minonex.http.MeHttpUtil;
import com.bravelin.classmates.common.utils.LogUtil;

/**
 * 通用Activity
 */
public class BaseFrameActivity extends Activity {

	private static final String TAG = "lifescycle";
	/**
	 * 30 * 1000 = 30000 milliseconds.
	 */
	private static final int REQUEST_TIMEOUT = 30 * 1000;// 30s 超时

	/**
	 * Returns null until onCreate has run.
	 */
	protected MeHttpUtil getMHttp() {
		return mHttp;
	}

	private MeHttpUtil mHttp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any setContentView, so subclasses set their layout only after calling
		// super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LogUtil.debug(TAG, "BaseActivity onCreate Invoke...");
		ActivityStackManager.getInstance().pushActivity(this);

		mHttp = MeHttpUtil.getInstance(this);
		mHttp.setTimeout(REQUEST_TIMEOUT);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogUtil.debug(TAG, "BaseActivity onDestroy Invoke...");
		ActivityStackManager.getInstance().finishActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtil.debug(TAG, "BaseActivity onResume Invoke...");
	}
}
