/*
 * Prompt shown after registration that lets the user go straight to the main screen or on to
 * profile completion. Either path also asks ActivityStackManager to finish SetPwdActivity_ and
 * then closes this screen. The school extra read in onCreate is forwarded to PerfResumeActivity_,
 * which sends it with the profile.
 */
package com.bravelin.classmates.ui.register;

import android.content.Intent;
import android.os.Bundle;

import com.bravelin.classmates.ui.base.ActivityStackManager;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.main.MainActivity;

public class PerfectInfoTipsActivity extends BaseActivity {

    private Intent intent;
    private String school;

    public void goToMain(){
        //跳转首页
        startActivity(new Intent(PerfectInfoTipsActivity.this,MainActivity.class));
        ActivityStackManager.getInstance().finishActivityByClass(SetPwdActivity_.class);
        finish();
    }

    public void goToPerfResume(){
        Intent intent = new Intent(this,PerfResumeActivity_.class);
        // Forwarded as is; null when the launching intent gave none.
        intent.putExtra("school",school);
        startActivity(intent);
        ActivityStackManager.getInstance().finishActivityByClass(SetPwdActivity_.class);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        school = intent.getStringExtra("school");
    }
}
