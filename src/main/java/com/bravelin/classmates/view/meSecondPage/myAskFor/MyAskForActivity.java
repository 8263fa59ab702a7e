/*
 * Shows the user's sent applications as a four-page ViewPager with three tab labels and an All
 * button, using the same layout and tab ids as the contract list. onCreate reads an ASKFOR code, a
 * NUMBER value and the type and image lists from the Intent, then opens the page that the code
 * names. The second page's data comes from a single AskForController request. requestAskForData
 * makes that request at most once per activity, whether the page is opened by the ASKFOR code or
 * by its tab.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.control.core.AskForController;
import com.bravelin.classmates.adapter.FragmentListPagerAdapter;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 发出的
 * 
 *
 */

public class MyAskForActivity extends MyFragmentActivity implements View.OnClickListener {
	private ViewPager viewPager;
	private FragmentListPagerAdapter pagerAdapter;
	private LinearLayout backLayout;

	/**
	 * Starts true and is cleared after the first request, so later visits to the second tab send
	 * nothing.
	 */
	private boolean needsRequest = true;
	TextView tabOneText;
	TextView tabTwoText;
	TextView tabThreeText;
	Button allButton;

	public ArrayList<String> imageNames;
	public ArrayList<String> typeListIds;
	public ArrayList<String> allTypeIds;
	public ArrayList<String> allTypeNames;
	public String askForType;
	/**
	 * The NUMBER extra, passed unchanged to AskForController.requestAskFor.
	 */
	public String askForNumber;
	public boolean tabOneReady = true;
	public boolean tabTwoReady = true;
	public boolean tabThreeReady = true;
	public boolean allTabReady = true;
	/**
	 * Created with this activity when the field is initialised, and cleared in onDestroy.
	 */
	public Handler handler = new MyAskForHandler(this);

	final void resetTabColors() {
		tabOneText.setTextColor(getResources().getColor(R.color.blackBody));
		tabTwoText.setTextColor(getResources().getColor(R.color.blackBody));
		tabThreeText.setTextColor(getResources().getColor(R.color.blackBody));
		allButton.setTextColor(getResources().getColor(R.color.blackBody));
	}

	/**
	 * Sends the request and then clears the flag. When needsRequest is already false, this does
	 * nothing.
	 */
	final void requestAskForData() {
		if (needsRequest == true) {
			AskForController.requestAskFor(this, askForNumber);
			needsRequest = false;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fmAskbackLinear:
			this.finish();
			// Called after finish so that closing uses the remove animations.
			overridePendingTransition(R.anim.remove_out, R.anim.remove_in);
			break;
		case R.id.fmMyWorkTitleOneLinear:
			// Pages 0 to 3 follow the fragment order in onCreate. Passing false skips the scroll
			// animation.
			viewPager.setCurrentItem(0, false);
			resetTabColors();
			tabOneText.setTextColor(getResources().getColor(R.color.zRed));
			break;
		case R.id.fmMyWorkTitleTwoLinear:
			viewPager.setCurrentItem(1, false);
			// Only the second tab triggers the one-time data request, and it does so after the
			// page switch.
			requestAskForData();
			resetTabColors();
			tabTwoText.setTextColor(getResources().getColor(R.color.zRed));
			break;
		case R.id.fmMyWorkTitleThreeLinear:
			viewPager.setCurrentItem(2, false);
			resetTabColors();
			tabThreeText.setTextColor(getResources().getColor(R.color.zRed));
			break;
		case R.id.fmMyWorkAllBtn:
			viewPager.setCurrentItem(3, false);
			resetTabColors();
			allButton.setTextColor(getResources().getColor(R.color.zRed));
			break;
		default:
			break;
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_my_ask_for);
		// Null when absent. It chooses the starting page below.
		askForType = getIntent().getStringExtra("ASKFOR");
		askForNumber = getIntent().getStringExtra("NUMBER");

		// 下面是加载一些页面加载时所需的数据
		imageNames = getIntent().getStringArrayListExtra("IMAGE_NAME");
		typeListIds = getIntent().getStringArrayListExtra("TYPE_LIST_ID");
		allTypeIds = getIntent().getStringArrayListExtra("ALL_TYPE_ID");
		allTypeNames = getIntent().getStringArrayListExtra("ALL_TYPE_NAME");

		TextView titleTv = (TextView) this.findViewById(R.id.titleTv);
		titleTv.setText("我的工作");
		backLayout = (LinearLayout) findViewById(R.id.fmAskbackLinear);
		LinearLayout oneLinear = (LinearLayout) findViewById(R.id.fmMyWorkTitleOneLinear);
		LinearLayout twoLinear = (LinearLayout) findViewById(R.id.fmMyWorkTitleTwoLinear);
		LinearLayout threeLinear = (LinearLayout) findViewById(R.id.fmMyWorkTitleThreeLinear);
		allButton = (Button) findViewById(R.id.fmMyWorkAllBtn);
		tabOneText = (TextView) findViewById(R.id.fmMyWorkTitleOneTv);
		tabOneText.setTextColor(getResources().getColor(R.color.zRed));
		tabTwoText = (TextView) findViewById(R.id.fmMyWorkTitleTwoTv);
		tabThreeText = (TextView) findViewById(R.id.fmMyWorkTitleThreeTv);

		backLayout.setOnClickListener(this);
		oneLinear.setOnClickListener(this);
		twoLinear.setOnClickListener(this);
		threeLinear.setOnClickListener(this);
		allButton.setOnClickListener(this);

		viewPager = (ViewPager) findViewById(R.id.meSlidingTabView);
		List<Fragment> fragments = new ArrayList<Fragment>();

		// This order fixes the page indexes used by onClick and by the ASKFOR code.
		fragments.add(new AskForPendingFragment());
		fragments.add(new AskForReplyFragment());
		fragments.add(new AskForHistoryFragment());
		fragments.add(new AskForAllFragment());

		pagerAdapter = new FragmentListPagerAdapter(this.getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new AskForPageChangeListener(this));

		// Code "0" opens page 0, "1" opens page 1 and sends the request, and "3" opens the All
		// page. A null code, "2" or any other value stays on page 0 with tab one red.
		if (askForType != null && askForType.equals("0")) {
			viewPager.setCurrentItem(0);
		} else if (askForType != null && askForType.equals("1")) {
			viewPager.setCurrentItem(1);
			requestAskForData();
		} else if (askForType != null && askForType.equals("3")) {
			viewPager.setCurrentItem(3);
		}
		

	}

	protected void onDestroy() {
		// Swaps in view_null, then releases the lists, the handler and the adapter.
		setContentView(R.layout.view_null);
		
		if (imageNames != null)
			imageNames = null;
		if (typeListIds != null)
			typeListIds = null;
		if (allTypeIds != null)
			allTypeIds = null;
		if (allTypeNames != null)
			allTypeNames = null;
		
		// Any code that posts through handler after destroy will find it null.
		handler = null;
		pagerAdapter = null;
		super.onDestroy();

	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
