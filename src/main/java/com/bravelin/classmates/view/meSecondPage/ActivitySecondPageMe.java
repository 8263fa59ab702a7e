/*
 * Hosts one of the "Me" section's secondary pages, chosen by the integer "secondPageMe" intent
 * extra. onCreate copies several string lists and the UID, HEAD and SEX extras into public fields,
 * then adds the matching fragment to the frame; because the fields are public, any code with a
 * reference to this activity can read them. onDestroy empties the lists and nulls every field, and
 * a touch-down on the frame hides the soft keyboard.
 */
package com.bravelin.classmates.view.meSecondPage;

import android.content.Intent;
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
import com.bravelin.classmates.view.meSecondPage.account.AccountFragment;
import com.bravelin.classmates.view.meSecondPage.contact.ContactFragment;
import com.bravelin.classmates.view.meSecondPage.myResume.ResumeFragment;
import com.bravelin.classmates.view.meSecondPage.set.SettingsFragment;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 类名称：ActivitySecondPageMe<br/>
 * 功能：“我的”二级页面，按传入的类型显示对应的Fragment<br/>
 */
public class ActivitySecondPageMe extends MyFragmentActivity implements OnTouchListener {
	private Fragment currentFragment;
	public Handler handler13 = new SecondPageHandler(this);
	/**
	 * Each list is whatever the intent carried under its key, and is null when that extra is
	 * absent.
	 */
	public ArrayList<String> imageNames;
	public ArrayList<String> jobTypes;
	public ArrayList<String> typeListNames;
	public ArrayList<String> typeListIds;
	public ArrayList<String> allTypeIds;
	public ArrayList<String> allTypeNames;
	public String uid;
	public String headUrl;
	public String sex;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_second_page_me);
		
		((FrameLayout)findViewById(R.id.acSecondPageMeFrame)).setOnTouchListener(this);
		Intent intent=getIntent();
		// -1 is the fallback when the extra is missing, and it matches no case below.
		int from=intent.getIntExtra("secondPageMe", -1);
		
		imageNames=intent.getStringArrayListExtra("IMAGE_NAME");
		jobTypes=intent.getStringArrayListExtra("JOB_TYPE");
		typeListNames=intent.getStringArrayListExtra("TYPE_LIST_NAME");
		typeListIds=intent.getStringArrayListExtra("TYPE_LIST_ID");
		allTypeIds=intent.getStringArrayListExtra("ALL_TYPE_ID");
		allTypeNames=intent.getStringArrayListExtra("ALL_TYPE_NAME");
		uid=intent.getStringExtra("UID");
		headUrl=intent.getStringExtra("HEAD");
		sex=intent.getStringExtra("SEX");
		
		// Codes 1, 5, 6 and 7 select the resume, account, settings and contact fragments; for
		// example 6 adds a SettingsFragment.
		switch (from) {
		case 5:
			currentFragment=new AccountFragment();
			break;
		case 7:
			currentFragment=new ContactFragment();
			break;
		case 1:
			currentFragment=new ResumeFragment();
			break;
		case 6:
			currentFragment=new SettingsFragment();
			break;
		default:
			break;
		}
		// Any other code leaves currentFragment null, so no transaction runs and the frame stays
		// empty.
		if(currentFragment!=null) {
			FragmentManager fm = this.getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.add(R.id.acSecondPageMeFrame, currentFragment);
			ft.commit();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Replaces the page's views with the empty layout once the activity is being torn down.
		setContentView(R.layout.view_null);
		// Each list is emptied and then nulled; the null checks are needed because absent extras
		// leave these fields null.
		if(imageNames!=null) {
			imageNames.clear();
			imageNames=null;
		}
		if(jobTypes!=null) {
			jobTypes.clear();
			jobTypes=null;
		}
		if(typeListNames!=null) {
			typeListNames.clear();
			typeListNames=null;
		}
		if(typeListIds!=null) {
			typeListIds.clear();
			typeListIds=null;
		}
		if(allTypeIds!=null) {
			allTypeIds.clear();
			allTypeIds=null;
		}
		if(allTypeNames!=null) {
			allTypeNames.clear();
			allTypeNames=null;
		}
		uid=null;
		headUrl=null;
		sex=null;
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

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.acSecondPageMeFrame:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				KeyboardUtil.hideKeyboard(ActivitySecondPageMe.this);
			}
			break;
			
		default:
			break;
		}
		// Returning false leaves the touch unconsumed, so the fragment's views still receive it.
		return false;
	}
}
