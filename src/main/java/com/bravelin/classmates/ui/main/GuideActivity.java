/*
 * First-launch guide made of four images in a ViewPager, with matching indicator views and a start
 * button on the last page. onCreate reads the "isFirstStart" preference and starts
 * WelcomeActivity_ straight away when it is false. When views are bound, initPages builds the
 * pages, the adapter and the indicators. goToWelcome writes false to the flag so later launches
 * skip the guide.
 */
package com.bravelin.classmates.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.SharedPreferencesUtil;
import com.bravelin.classmates.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动后第一次展示页面
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    ViewPager viewPager;
    Button startButton;
    /**
     * One inflated ImageView per guide image. Its size sets how many pointer views initPointers
     * looks up.
     */
    List<View> pageViews;
    private GuidePagerAdapter pagerAdapter;
    /**
     * pointerIds, guideImageIds and therefore pageViews must share one length, four here.
     * initPointers indexes pointerIds by page, and onPageSelected loops over pointerIds to index
     * pointerViews.
     */
    private int[] pointerIds = {R.id.guide_pointer1, R.id.guide_pointer2, R.id.guide_pointer3, R.id.guide_pointer4};
    private View[] pointerViews;
    private int[] guideImageIds = {R.mipmap.guide_01, R.mipmap.guide_02, R.mipmap.guide_03, R.mipmap.guide_04};

    /**
     * Must run after the layout is set, since findViewById needs it, and after pageViews is
     * filled, since its size sets the array length.
     */
    private void initPointers() {
        pointerViews = new View[pageViews.size()];
        for (int i = 0; i < pageViews.size(); i++) {
            pointerViews[i] = findViewById(pointerIds[i]);
        }
    }

    public void initPages() {
        LayoutInflater inflater = LayoutInflater.from(this);
        pageViews = new ArrayList<View>();
        for (int i = 0; i < guideImageIds.length; i++) {
            // Inflated with a null parent, so the item layout's root layout params are not
            // applied.
            ImageView imageView = (ImageView) inflater.inflate(R.layout.item_guide_image, null);
            imageView.setImageResource(guideImageIds[i]);
            pageViews.add(imageView);
        }
        pagerAdapter = new GuidePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);// 设置adapter
        viewPager.setOnPageChangeListener(this);
        initPointers();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(
            int position, float positionOffset, int positionOffsetPixels) {

    }

    @SuppressWarnings("deprecation")
    @Override
    public void onPageSelected(int position) {
        // 引导页最后一张，显示点击按钮
        if (position == pointerIds.length - 1) {
            startButton.setVisibility(View.VISIBLE);
        } else {
            startButton.setVisibility(View.GONE);
        }
        // 引导页指示器样式
        for (int i = 0; i < pointerIds.length; i++) {
            if (position == i) {
                pointerViews[i].setBackground(getResources().getDrawable(R.drawable.pub_pointer_native));
            } else {
                pointerViews[i].setBackground(getResources().getDrawable(R.drawable.pub_pointer_normal));
            }
        }
    }

    public void goToWelcome() {
        startActivity(new Intent(this, WelcomeActivity_.class));
        // The flag is written only here, after the welcome screen is started, and finish then
        // closes the guide.
        SharedPreferencesUtil.setParam("isFirstStart", false);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 是否第一次启动
        Boolean isFirstStart = (Boolean) SharedPreferencesUtil.getParam("isFirstStart", true);

        // finish does not stop onCreate from returning normally. GuideActivity_ therefore still
        // sets the layout and builds the pages before this activity closes.
        if (!isFirstStart) {
            startActivity(new Intent(this, WelcomeActivity_.class));
            finish();
        }
    }
}
