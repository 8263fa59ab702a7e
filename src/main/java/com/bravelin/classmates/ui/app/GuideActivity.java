/*
 * Shows the first-run introduction as swipeable pages. onCreate first reads a stored
 * "isFirstStart" flag and, when it is false, opens WelcomeActivity and finishes. It then inflates
 * one page per entry in guideImages, each with an image and a start button, and sets a
 * GuidePagerAdapter on the pager.
 */
package com.bravelin.classmates.ui.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.SharedPreferencesUtil;
import com.bravelin.classmates.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    /**
     * Array order is page order, and only the last index shows the start button, so adding or
     * removing an entry moves that button.
     */
    private int[] guideImages = new int[] {
            R.mipmap.guide_01,
            R.mipmap.guide_02,
            R.mipmap.guide_03,
            R.mipmap.guide_04
    };

    /**
     * Filled by initPages before the adapter is created and set on the pager.
     */
    List<View> pageViews;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private GuidePagerAdapter pagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        checkFirstStart();

        initPages();
    }

    /**
     * 检查是否首次启动
     */
    private void checkFirstStart(){
    	// A missing flag defaults to true, so a fresh install sees the guide.
    	Boolean isFirstStart = (Boolean)SharedPreferencesUtil.getParam("isFirstStart", true);
    	if(!isFirstStart){
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
    	}
    }

    private void initPages(){
        LayoutInflater inflater = LayoutInflater.from(this);
        pageViews = new ArrayList<View>();

        for (int i=0; i<guideImages.length; i++) {
            View view = inflater.inflate(R.layout.item_guide_image, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.image_guide);
            Picasso.with(this).load(guideImages[i]).placeholder(R.mipmap.default_image).into(imageView);
            Button startNowBtn = (Button) view.findViewById(R.id.guide_start_btn);
            startNowBtn.setOnClickListener(new GuideStartClickListener(this));
            // With four images only index 3 shows the button. The others use GONE, so the button
            // takes no space on those pages.
            if (i == guideImages.length -1) {
                startNowBtn.setVisibility(View.VISIBLE);
            } else {
                startNowBtn.setVisibility(View.GONE);
            }

            pageViews.add(view);
        }
        pagerAdapter = new GuidePagerAdapter(this);
        mViewPager.setAdapter(pagerAdapter);
    }

}
