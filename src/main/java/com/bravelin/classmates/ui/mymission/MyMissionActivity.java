/*
 * Hosts three mission lists in a ViewPager under three tappable titles: page 0 is
 * WaitMissionFragment, 1 is DoingMissionFragment and 2 is ShopConfirmMissionFragment. Title taps
 * move the pager without animation, and page changes recolour the titles so only the current one
 * is orange. On creation it also reloads the static labelList from the label.json asset and opens
 * on page 1 or 0 depending on the PAGE_FROM extra.
 */
package com.bravelin.classmates.ui.mymission;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.json.util.JsonUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.FragmentListPagerAdapter;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.ui.entity.Label;

import java.util.ArrayList;
import java.util.List;

public class MyMissionActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener{

	private LinearLayout backLayout;
	
	private LinearLayout	titleOneLayout;
	private LinearLayout	titleTwoLayout;
	private LinearLayout	titleThreeLayout;
	
	private TextView	titleOneText;
	private TextView	titleTwoText;
	private TextView	titleThreeText;
	
	private ViewPager viewPager;

	private FragmentListPagerAdapter pagerAdapter;

	/**
	 * Insertion order fixes each fragment's page index, which the title click cases and the
	 * onPageSelected cases rely on.
	 */
	private List<Fragment> fragments = new ArrayList<Fragment>(3);
	
	/**
	 * Static, so one list is seen by every instance and outlives the activity; onCreate clears and
	 * refills it each time.
	 */
	public static List<Label> labelList = new  ArrayList<Label>();
	
	private void initViews() {
		backLayout = (LinearLayout) findViewById(R.id.back);
		titleOneLayout = (LinearLayout) findViewById(R.id.fmMyWorkTitleOneLinear);
		titleTwoLayout = (LinearLayout) findViewById(R.id.fmMyWorkTitleTwoLinear);
		titleThreeLayout = (LinearLayout) findViewById(R.id.fmMyWorkTitleThreeLinear);
		
		titleOneText = (TextView) findViewById(R.id.fmMyWorkTitleOneTv);
		titleTwoText = (TextView) findViewById(R.id.fmMyWorkTitleTwoTv);
		titleThreeText = (TextView) findViewById(R.id.fmMyWorkTitleThreeTv);
		
		viewPager = (ViewPager) findViewById(R.id.meSlidingTabView);

		WaitMissionFragment	aWaitMissionFragment	=	new WaitMissionFragment();
		DoingMissionFragment	aDoingMissionFragment	=	new DoingMissionFragment();
		ShopConfirmMissionFragment	aShopConfirmMissionFragment	=	new ShopConfirmMissionFragment();
		
		fragments.add(aWaitMissionFragment);
		fragments.add(aDoingMissionFragment);
		fragments.add(aShopConfirmMissionFragment);

		
		pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
	}

	private void bindListeners() {
		backLayout.setOnClickListener(this);
		viewPager.setOnPageChangeListener(this);
		titleOneLayout.setOnClickListener(this);
		titleTwoLayout.setOnClickListener(this);
		titleThreeLayout.setOnClickListener(this);
	}

	/**
	 * Sets all three titles to grey "#3D3D3D" so the caller can then mark exactly one of them
	 * orange.
	 */
	private void resetTitleColors(){
		titleOneText.setTextColor(Color.parseColor("#3D3D3D"));
        titleTwoText.setTextColor(Color.parseColor("#3D3D3D"));
        titleThreeText.setTextColor(Color.parseColor("#3D3D3D"));
	}
	
	@Override
	public void onClick(View v) {
		// A title tap resets the colours, jumps straight to its page and marks itself orange; the
		// back layout acts like the system back key.
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.fmMyWorkTitleOneLinear:
			resetTitleColors();
			viewPager.setCurrentItem(0,false);
			titleOneText.setTextColor(getResources().getColor(R.color.theme_orange));
			break;
		case R.id.fmMyWorkTitleTwoLinear:
			resetTitleColors();
			viewPager.setCurrentItem(1,false);
			titleTwoText.setTextColor(getResources().getColor(R.color.theme_orange));
			break;
		case R.id.fmMyWorkTitleThreeLinear:
			resetTitleColors();
			viewPager.setCurrentItem(2,false);
			titleThreeText.setTextColor(getResources().getColor(R.color.theme_orange));
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_my_mission);
		// Views must be looked up before bindListeners attaches handlers to them, and the titles
		// are reset before one is highlighted below.
		initViews();
		bindListeners();
		resetTitleColors();
		// Clearing first keeps a repeated onCreate from appending the label.json entries a second
		// time.
		labelList.clear();
		String json	=	StringUtil.readAssetFile(this, "label.json");
		List<Label>	tempLabelList	=	JsonUtil.parseArray(json, Label.class);
		labelList.addAll(tempLabelList);
		// A missing extra reads as false, so the activity opens on page 0 unless PAGE_FROM is
		// true.
		boolean pageFrom = getIntent().getBooleanExtra("PAGE_FROM", false);
		if(pageFrom){	//进行中
			viewPager.setCurrentItem(1,false);
			titleTwoText.setTextColor(getResources().getColor(R.color.theme_orange));
		}else{	//待审核(默认)
			viewPager.setCurrentItem(0,false);
			titleOneText.setTextColor(getResources().getColor(R.color.theme_orange));
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}
	
	@Override
	public void onPageSelected(int page) {
		// Runs whenever the page changes, whether by swipe or by setCurrentItem, so the orange
		// title follows the visible page; an index outside 0 to 2 leaves all titles grey.
		resetTitleColors();
		switch (page) {
		case 0:
			titleOneText.setTextColor(getResources().getColor(R.color.theme_orange));
			break;
		case 1:
			titleTwoText.setTextColor(getResources().getColor(R.color.theme_orange));
			break;
		case 2:
			titleThreeText.setTextColor(getResources().getColor(R.color.theme_orange));
			break;

		default:
			break;
		}
	}
	
}
