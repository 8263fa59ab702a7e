/*
 * Lets the user pick male, female or both for the subscription and saves the choice to the server.
 * bindViews prefills the two checkboxes from the "sex" extra, where "1" marks male and "0" marks
 * female. Pressing save with a network available collects the checked codes and posts them to
 * /subscriber/modify, and SubscribeSexResultListener handles the reply.
 */
package com.bravelin.classmates.ui.subscribe;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅性别设置页面
 */
public class SubscribeSexActivity extends BaseActivity implements View.OnClickListener {

    private FrameLayout backLayout;
    private LinearLayout saveLayout;
    private CheckBox maleBox, femaleBox;
    /**
     * Codes collected by saveSex; cleared at the start of each save so repeated taps do not pile
     * up entries.
     */
    private List<String> values = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_subscribe_set_sex);

        bindViews();
    }

    private void bindViews() {
        backLayout = (FrameLayout) findViewById(R.id.back);
        backLayout.setOnClickListener(this);
        saveLayout = (LinearLayout) findViewById(R.id.ll_save);
        saveLayout.setOnClickListener(this);
        maleBox = (CheckBox) findViewById(R.id.subscribe_male);
        femaleBox = (CheckBox) findViewById(R.id.subscribe_female);
        String sex = getIntent().getStringExtra("sex");
        if (sex != null) {
            // Uses contains, so a value such as "1,0" checks both boxes; a null extra leaves both
            // unchecked.
            if (sex.contains("1")) {
                maleBox.setChecked(true);
            }
            if (sex.contains("0")) {
                femaleBox.setChecked(true);
            }
        }
    }

    private void saveSex() {
        values.clear();
        // Male is always added before female, so the joined value does not depend on the order the
        // boxes were ticked.
        if (maleBox.isChecked()) {
            values.add("1");
        }
        if (femaleBox.isChecked()) {
            values.add("0");
        }
        MeRequestParams params = new MeRequestParams();
        // This screen always sends SUBSCRIBER_ID "1", while the shop screen sends "3" to the same
        // endpoint.
        params.put("SUBSCRIBER_ID", "1");
        // With no box checked, an empty string is sent instead of the joined codes.
        if (values.size() == 0) {
            params.put("SUBSCRIBER_USER", "");
        } else {
            params.put("SUBSCRIBER_USER", StringUtil.stringAddChar(values));
        }

        AppConfig.getHttpUtil().setTimeout(60 * 1000);
        AppConfig.getHttpUtil().post(
                AppConfig.buildUrl("/subscriber/modify"),
                HttpsUtil.getNewHttpClient(), params,
                new SubscribeSexResultListener(SubscribeSexActivity.this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.ll_save:
                if (MeAppUtil.isNetworkAvailable(SubscribeSexActivity.this)) {//有网络
                    saveSex();
                } else {
                    Toast.makeText(SubscribeSexActivity.this,
                            "当前网络不可用", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
