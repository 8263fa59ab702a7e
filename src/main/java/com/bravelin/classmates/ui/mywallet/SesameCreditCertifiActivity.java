/*
 * Lets the user pick a verification method. One layout opens SesameCreditAuthActivity, the other
 * opens ActivityIdentificationValidate, and the back image closes the screen. The view fields are
 * set in onCreate and are only used to attach this activity as their click listener.
 */
package com.bravelin.classmates.ui.mywallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.base.BaseActivity;

/**
 * 认证方式选择界面
 */
public class SesameCreditCertifiActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 返回按钮
     */
    private ImageView backImage;

    /**
     * 标题
     */
    private TextView titleView;

    /**
     * 芝麻认证布局
     */
    private LinearLayout zmCertLayout;

    /**
     * 身份验证布局
     */
    private LinearLayout tcCertLayout;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_imgview_white_back:
                finish();
                break;
            case R.id.zm_certification_ll:
                // 芝麻认证
                startActivity(new Intent(this, SesameCreditAuthActivity.class));
                // Finishing after the start means that going back from the chosen verification
                // screen skips this chooser and returns to the screen beneath it.
                this.finish();
                break;
            case R.id.tc_certification_ll:
                // 身份验证
                startActivity(new Intent(this, ActivityIdentificationValidate.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below; each of the three clickable views is
        // registered with onClick, which dispatches on its id.
        setContentView(R.layout.activity_sesame_credit_certification);

        // 返回按钮
        backImage = (ImageView) findViewById(R.id.base_imgview_white_back);
        backImage.setOnClickListener(this);

        // 标题
        titleView = (TextView) findViewById(R.id.base_tv_white_title);
        titleView.setText("实名认证");

        // 芝麻认证布局
        zmCertLayout = (LinearLayout) findViewById(R.id.zm_certification_ll);
        zmCertLayout.setOnClickListener(this);

        // 身份验证布局
        tcCertLayout = (LinearLayout) findViewById(R.id.tc_certification_ll);
        tcCertLayout.setOnClickListener(this);
    }
}
