/*
 * FragmentActivity base that offers toast shortcuts. It registers itself with ActivityStackManager
 * in onCreate and removes itself in onDestroy, so fragment screens join the same stack as
 * BaseFrameActivity screens.
 */
package com.bravelin.classmates.ui.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

/**
 * 通用FragmentActivity
 */
public class BaseFragmentActivity extends FragmentActivity
{

	/**
	 * 显示短吐司
	 */
	public void showShortToast(String toast)
	{
		Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 显示长吐司
	 */
	public void showLongToast(String toast)
	{
		Toast.makeText(this, toast, Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ActivityStackManager.getInstance().pushActivity(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		ActivityStackManager.getInstance().finishActivity(this);

	}
}
