/*
 * Hosts a JobTypeChoiceFragment for choosing job intentions. needReset and selectedMap are static,
 * so their values outlast this activity instance and any code in the process sees them. The back
 * key sets needReset back to true and empties selectedMap.
 */
package com.bravelin.classmates.ui.me;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 简历页的用户求职意向选择，,进行分类选择工作名称
 * 
 */
public class ResumeJobIntentionActivity extends BaseFragmentActivity {

	private JobTypeChoiceFragment fragment;
	public static boolean needReset = true;// 是否需要重置fragment
	public int selectedIndex = -1;// 记录选中的项目的 activity将此作为全局变量
	public static HashMap<String,ArrayList<String>>selectedMap = new HashMap<String,ArrayList<String>>();//存储一级目录及其二级目录
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resume_job_intention);
		initFragment();
	}
	
	private void initFragment(){
		// After recreation, such as a rotation, the fragment manager restores the fragment itself,
		// so adding another would stack two; the fragment field then stays null.
		if (getSupportFragmentManager().findFragmentById(R.id.acJobWantFrameId) != null) {
			return;
		}
		FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
		fragment = new JobTypeChoiceFragment();
		tran.add(R.id.acJobWantFrameId, fragment);
		tran.commit();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key resets needReset and clears selectedMap before the default
		// handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			needReset = true;
			selectedMap.clear();
		}
		return super.onKeyDown(keyCode, event);
	}
}
