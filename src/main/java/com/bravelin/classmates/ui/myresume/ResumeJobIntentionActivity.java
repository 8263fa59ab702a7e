/*
 * Hosts the job-intention fragment and holds selection state in static fields, so every instance
 * and any class that reads ResumeJobIntentionActivity.selectedItems or needReset sees the same
 * values. Back clears that state before the default handling closes the screen.
 */
package com.bravelin.classmates.ui.myresume;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.UMengUtils;
import com.bravelin.classmates.ui.base.BaseFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class ResumeJobIntentionActivity extends BaseFragmentActivity {

    /**
     * Static map shared by all instances; it lives until the process ends or Back clears it.
     */
    public  static  HashMap<String, ArrayList<String>> selectedItems = new HashMap<String, ArrayList<String>>();
    /**
     * Static and initially true; onKeyDown sets it back to true whenever Back is pressed.
     */
    public static boolean needReset = true;
    private  JobIntentionFragment jobFragment;
    /**
     * Starts at -1 and is not changed in this class.
     */
    public  int selectedIndex =-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_job_intention);
        initFragment();
        UMengUtils.Page_View(this,"求职意向");
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ResumeJobIntentionActivity");
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ResumeJobIntentionActivity");
    }
    /**
     * Adds the fragment on first creation and reuses the restored one after a configuration change.
     */
    private void initFragment() {
        FragmentManager manager = getSupportFragmentManager();
        // After a configuration change the fragment manager has already restored the fragment into
        // this container, so it is looked up first.
        jobFragment = (JobIntentionFragment) manager.findFragmentById(R.id.acJobWantFrameId);
        if (jobFragment != null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        jobFragment = new JobIntentionFragment();
        transaction.add(R.id.acJobWantFrameId, jobFragment);
        // commit is asynchronous, so the fragment is attached after the transaction runs rather
        // than on this line.
        transaction.commit();
    }
    /**
     * The Back key clears the shared selection and sets needReset before default
     * handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            needReset = true;
            selectedItems.clear();
        }
         return super.onKeyDown(keyCode, event);
    }

}
