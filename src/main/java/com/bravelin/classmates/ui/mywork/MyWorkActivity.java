/*
 * Hosts three work lists in a ViewPager under a row of three clickable titles. Page 0 is
 * PendingWorkFragment, page 1 is DoneWorkFragment and page 2 is MyWorkFragment. A title tap jumps
 * to its page without animation, and a swipe arrives through onPageSelected. Both paths set all
 * titles to gray and then color the current one orange. The launching intent's "item" extra picks
 * the starting page.
 */
package com.bravelin.classmates.ui.mywork;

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

/**
 * 我的工作模块
 */
public class MyWorkActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private LinearLayout backLayout;
    private ViewPager pager;
    private LinearLayout titleOneLayout;
    private TextView titleOneText;
    private LinearLayout titleTwoLayout;
    private TextView titleTwoText;
    private LinearLayout titleThreeLayout;
    private TextView titleThreeText;
    /**
     * The order of this list fixes each fragment's page index. The title ids, the "item" extra and
     * onPageSelected all rely on that order.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>(3);
    private FragmentListPagerAdapter pagerAdapter;

    @Override
    public void onClick(View v) {
        // Each title tap repeats the reset-then-highlight steps itself, so the color is applied
        // even when the tapped page is already showing.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.fmMyWorkTitleOneLinear:
                resetColor();
                // false skips the smooth scroll, so the page switches at once.
                pager.setCurrentItem(0, false);
                titleOneText.setTextColor(getResources().getColor(R.color.theme_orange));
                break;
            case R.id.fmMyWorkTitleTwoLinear:
                resetColor();
                pager.setCurrentItem(1, false);
                titleTwoText.setTextColor(getResources().getColor(R.color.theme_orange));
                break;
            case R.id.fmMyWorkTitleThreeLinear:
                resetColor();
                pager.setCurrentItem(2, false);
                titleThreeText.setTextColor(getResources().getColor(R.color.theme_orange));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_my_work);
        // initVariables must run first: the listener setup and the starting-page code below both
        // use the views and the pager adapter it sets.
        initVariables();
        initClickListener();
        String item = getIntent().getStringExtra("item");
        // The literal is compared first, so a missing extra (null) matches no branch. The pager
        // then stays on page 0 and no title color is set here.
        if ("0".equals(item)) {
            resetColor();
            pager.setCurrentItem(0, false);
            titleOneText.setTextColor(getResources().getColor(R.color.theme_orange));
        } else if ("1".equals(item)) {
            resetColor();
            pager.setCurrentItem(1, false);
            titleTwoText.setTextColor(getResources().getColor(R.color.theme_orange));
        } else if ("2".equals(item)) {
            resetColor();
            pager.setCurrentItem(2, false);
            titleThreeText.setTextColor(getResources().getColor(R.color.theme_orange));
        }
    }

    /**
     * 初始化View
     */
    private void initVariables() {

        backLayout = (LinearLayout) findViewById(R.id.back);
        titleOneLayout = (LinearLayout) findViewById(R.id.fmMyWorkTitleOneLinear);
        titleTwoLayout = (LinearLayout) findViewById(R.id.fmMyWorkTitleTwoLinear);
        titleThreeLayout = (LinearLayout) findViewById(R.id.fmMyWorkTitleThreeLinear);

        titleOneText = (TextView) findViewById(R.id.fmMyWorkTitleOneTv);
        titleTwoText = (TextView) findViewById(R.id.fmMyWorkTitleTwoTv);
        titleThreeText = (TextView) findViewById(R.id.fmMyWorkTitleThreeTv);

        pager = (ViewPager) findViewById(R.id.meSlidingTabView);

        PendingWorkFragment pendingWorkFragment = new PendingWorkFragment();
        DoneWorkFragment doneWorkFragment = new DoneWorkFragment();
        MyWorkFragment myWorkFragment = new MyWorkFragment();
        fragments.add(pendingWorkFragment);
        fragments.add(doneWorkFragment);
        fragments.add(myWorkFragment);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(pagerAdapter);
    }

    /**
     * 设置点击事件
     */
    private void initClickListener() {
        backLayout.setOnClickListener(this);
        // The page-change listener is registered before the starting page is chosen, so moving the
        // pager to another page there also reaches onPageSelected.
        pager.setOnPageChangeListener(this);
        titleOneLayout.setOnClickListener(this);
        titleTwoLayout.setOnClickListener(this);
        titleThreeLayout.setOnClickListener(this);
    }

    /**
     * 重置textView的颜色
     */
    private void resetColor() {
        // One fixed gray is used for every unselected title; changing it here restyles all three
        // at once.
        titleOneText.setTextColor(Color.parseColor("#3D3D3D"));
        titleTwoText.setTextColor(Color.parseColor("#3D3D3D"));
        titleThreeText.setTextColor(Color.parseColor("#3D3D3D"));
    }


    /**
     * Scroll progress is ignored; only the final selection recolors the titles.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Resetting first leaves only the current page's title orange. A position outside 0 to 2
        // leaves all three gray.
        resetColor();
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
            default:
                break;
        }
    }
}
