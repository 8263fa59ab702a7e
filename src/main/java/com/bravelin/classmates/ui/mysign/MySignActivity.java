/*
 * Hosts three fragment pages in a ViewPager below a row of three tab headers. The selected tab's
 * text is orange and the other two are dark grey. Swiping (onPageSelected) and tapping a header
 * (onClick) both call resetTabColors and then colour one tab, so one tab is highlighted at a time.
 * The order of the fragments list decides which page each header index, 0 to 2, opens.
 */
package com.bravelin.classmates.ui.mysign;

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

public class MySignActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager pager;
    private LinearLayout backLayout;
    private LinearLayout tabOneLayout, tabTwoLayout, tabThreeLayout;
    private TextView tabOneText, tabTwoText, tabThreeText;
    private FragmentListPagerAdapter pagerAdapter;
    /**
     * Filled once in initViews. Its order, not the tab layout, decides which fragment sits at each
     * pager index.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>(3);

    private void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.back);
        tabOneLayout = (LinearLayout) findViewById(R.id.fmMyWorkTitleOneLinear);
        tabTwoLayout = (LinearLayout) findViewById(R.id.fmMyWorkTitleTwoLinear);
        tabThreeLayout = (LinearLayout) findViewById(R.id.fmMyWorkTitleThreeLinear);
        tabOneText = (TextView) findViewById(R.id.fmMyWorkTitleOneTv);
        tabTwoText = (TextView) findViewById(R.id.fmMyWorkTitleTwoTv);
        tabThreeText = (TextView) findViewById(R.id.fmMyWorkTitleThreeTv);
        pager = (ViewPager) findViewById(R.id.meSlidingTabView);
        MySignFragment signFragment = new MySignFragment();
        MySignFragment2 signFragment2 = new MySignFragment2();
        MySignListFragment signListFragment = new MySignListFragment();
        fragments.add(signFragment);
        fragments.add(signFragment2);
        fragments.add(signListFragment);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(pagerAdapter);
    }

    private void bindListeners() {
        backLayout.setOnClickListener(this);
        pager.setOnPageChangeListener(this);
        tabOneLayout.setOnClickListener(this);
        tabTwoLayout.setOnClickListener(this);
        tabThreeLayout.setOnClickListener(this);
    }

    /**
     * Clears every highlight. Callers then colour the one active tab.
     */
    private void resetTabColors() {
        tabOneText.setTextColor(Color.parseColor("#3D3D3D"));
        tabTwoText.setTextColor(Color.parseColor("#3D3D3D"));
        tabThreeText.setTextColor(Color.parseColor("#3D3D3D"));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        resetTabColors();
        switch (position) {
            case 0:
                tabOneText.setTextColor(getResources().getColor(R.color.theme_orange));
                break;
            case 1:
                tabTwoText.setTextColor(getResources().getColor(R.color.theme_orange));
                break;
            case 2:
                tabThreeText.setTextColor(getResources().getColor(R.color.theme_orange));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Uses onBackPressed rather than finish, so the activity's normal back handling
                // runs.
                onBackPressed();
                break;
            case R.id.fmMyWorkTitleOneLinear:
                resetTabColors();
                // Passing false switches pages without the scroll animation. If page 0 is not
                // already showing, onPageSelected also runs and colours the same tab. The explicit
                // colour on the next line covers a tap on the page already shown, where no
                // page-change event fires.
                pager.setCurrentItem(0, false);
                tabOneText.setTextColor(getResources().getColor(R.color.theme_orange));
                break;
            case R.id.fmMyWorkTitleTwoLinear:
                resetTabColors();
                pager.setCurrentItem(1, false);
                tabTwoText.setTextColor(getResources().getColor(R.color.theme_orange));
                break;
            case R.id.fmMyWorkTitleThreeLinear:
                resetTabColors();
                pager.setCurrentItem(2, false);
                tabThreeText.setTextColor(getResources().getColor(R.color.theme_orange));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_my_sign);
        initViews();
        bindListeners();
        // After setAdapter the pager is already on page 0, so this setCurrentItem triggers no
        // onPageSelected. That is why tab one has to be coloured directly on the next line.
        resetTabColors();
        pager.setCurrentItem(0, false);
        tabOneText.setTextColor(getResources().getColor(R.color.theme_orange));
    }
}
