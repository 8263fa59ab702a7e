/*
 * Menu screen for the wallet password settings. Its back row closes it, and its other two rows
 * open the password change screen and the lost password screen. Opening either one does not finish
 * this screen, so coming back from them returns here.
 */
package com.bravelin.classmates.ui.mywallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.base.BaseActivity;

/**
 * 钱包密码设置
 */
public class PursePassSetActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题栏
        setContentView(R.layout.activity_purse_pass_set);
        initViews();
    }

    private void initViews() {
        LinearLayout backLayout = (LinearLayout) findViewById(R.id.backLayout);
        RelativeLayout changeLayout = (RelativeLayout) findViewById(R.id.acPursePassChangeRelative);
        RelativeLayout lostPassLayout = (RelativeLayout) findViewById(R.id.acPursePassLostRelative);
        backLayout.setOnClickListener(this);
        changeLayout.setOnClickListener(this);
        lostPassLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backLayout:
                finish();
                break;
            case R.id.acPursePassChangeRelative:
                // Neither screen gets any extras, so each starts from its own defaults.
                startActivity(new Intent(this, ActivityPursePassChage.class));
                break;
            case R.id.acPursePassLostRelative:
                startActivity(new Intent(this, ActivityLostPursePass.class));
                break;
        }
    }
}
