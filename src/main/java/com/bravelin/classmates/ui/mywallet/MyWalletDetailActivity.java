/*
 * Shows wallet details as three fragment pages in a ViewPager, with a tab title above each page
 * and the current page's title highlighted. Tab taps and swipes both call resetTitleColors and
 * then color one title, so exactly one title is highlighted at a time. onCreate needs initViews
 * before bindListeners, because the listeners go onto the views and pager that initViews looks up.
 * It extends FragmentActivity directly, not the app's base activity.
 */
package com.bravelin.classmates.ui.mywallet;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyWalletDetailActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
	private LinearLayout backLayout;
	private LinearLayout titleOneLayout;
	private LinearLayout titleTwoLayout;
	private LinearLayout titleThreeLayout;
	private TextView titleOneText;
	private TextView titleTwoText;
	private TextView titleThreeText;
	private ViewPager pager;
	private FragmentListPagerAdapter pagerAdapter;
	/**
	 * Positions 0, 1 and 2 hold WalletDetailWay0Fragment, WalletDetailWay2Fragment and
	 * WalletDetailWay1Fragment, in the order initViews adds them.
	 */
	private List<Fragment> fragments = new ArrayList<Fragment>(3);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_my_wallet_detail);
		initViews();
		bindListeners();
		resetTitleColors();
		// The pager already sits at page 0, so ViewPager fires no page-selected callback here. The
		// first title is colored by hand on the next line instead.
		pager.setCurrentItem(0, false);
		titleOneText.setTextColor(getResources().getColor(R.color.theme_orange));
	}

	private void initViews() {
		backLayout = (LinearLayout) findViewById(R.id.back);
		titleOneLayout = (LinearLayout) findViewById(R.id.fmMyWorkTitleOneLinear);
		titleTwoLayout = (LinearLayout) findViewById(R.id.fmMyWorkTitleTwoLinear);
		titleThreeLayout = (LinearLayout) findViewById(R.id.fmMyWorkTitleThreeLinear);
		titleOneText = (TextView) findViewById(R.id.fmMyWorkTitleOneTv);
		titleTwoText = (TextView) findViewById(R.id.fmMyWorkTitleTwoTv);
		titleThreeText = (TextView) findViewById(R.id.fmMyWorkTitleThreeTv);
		pager = (ViewPager) findViewById(R.id.meSlidingTabView);
		Fragment fragment1 = new WalletDetailWay0Fragment();
		Fragment fragment2 = new WalletDetailWay2Fragment();
		Fragment fragment3 = new WalletDetailWay1Fragment();
		fragments.add(fragment1);
		fragments.add(fragment2);
		fragments.add(fragment3);
		pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
		pager.setAdapter(pagerAdapter);
	}

	private void bindListeners() {
		backLayout.setOnClickListener(this);
		pager.setOnPageChangeListener(this);
		titleOneLayout.setOnClickListener(this);
		titleTwoLayout.setOnClickListener(this);
		titleThreeLayout.setOnClickListener(this);
	}

	private void resetTitleColors() {

		// All three titles go back to the same fixed color; callers then color the one they want.
		titleOneText.setTextColor(Color.parseColor("#3D3D3D"));
		titleTwoText.setTextColor(Color.parseColor("#3D3D3D"));
		titleThreeText.setTextColor(Color.parseColor("#3D3D3D"));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				onBackPressed();
				break;
			case R.id.fmMyWorkTitleOneLinear:
				// The title is colored here directly. If the page actually changes, onPageSelected
				// runs too and applies the same color, so the two paths agree. Smooth scrolling is
				// off, so the page jumps.
				resetTitleColors();
				pager.setCurrentItem(0, false);
				titleOneText.setTextColor(getResources().getColor(R.color.theme_orange));
				break;
			case R.id.fmMyWorkTitleTwoLinear:
				resetTitleColors();
				pager.setCurrentItem(1, false);
				titleTwoText.setTextColor(getResources().getColor(R.color.theme_orange));
				break;
			case R.id.fmMyWorkTitleThreeLinear:
				resetTitleColors();
				pager.setCurrentItem(2, false);
				titleThreeText.setTextColor(getResources().getColor(R.color.theme_orange));
				break;
		}

	}

	/**
	 * Required by the interface; only the final selected page matters for the titles.
	 */
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		resetTitleColors();
		switch (position) {
			case 0:
				titleOneText.setTextColor(getResources().getColor(R.color.theme_orange));
				break;
			case 1:
				titleTwoText.setTextColor(getResources().getColor(R.color.theme_orange));
				break;
			case 2:
				titleThreeText.setTextColor(getResources().getColor(R.color.theme_orange));
				break;
		}
	}

}
