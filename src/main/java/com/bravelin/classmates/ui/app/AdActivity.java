/*
 * Shows a launch advertisement. It loads a remote image into the ad view with a bundled
 * placeholder, hands taps on the image to AdClickListener, and starts a SplashCountDownTimer for
 * 4000 ms in 1000 ms steps. The page view is also recorded for analytics.
 */
package com.bravelin.classmates.ui.app;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.UMengUtils;
import com.bravelin.classmates.ui.base.BaseActivity;

/**
 * 启动广告页面
 */
public class AdActivity extends BaseActivity{

    private ImageView adImage;
    TextView timeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);

        timeText = (TextView) findViewById(R.id.time);
        adImage = (ImageView) findViewById(R.id.ad_imgview);
        String imgurl = "http://www.jobapp.example/ad/AD_IMAGE_5.jpg";
        Picasso.with(this).load(imgurl).placeholder(R.mipmap.ad_default_img).into(adImage);
        adImage.setOnClickListener(new AdClickListener(this));
        SplashCountDownTimer time = new SplashCountDownTimer(this, 4000L, 1000L);
        time.start();
        UMengUtils.Page_View(this, "广告");
    }

}
