/*
 * Hosts the app's three bottom tabs and swaps the matching fragment into the content area when a
 * tab is tapped. On creation it may offer an update, using a message and URL read from shared
 * preferences. It also exposes the current city and coordinates from the global cache, falling
 * back to defaults when nothing is cached. Back must be pressed twice within three seconds to
 * leave.
 */
package com.bravelin.classmates.ui.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minonex.view.progress.MeHorizontalProgressBar;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.cache.CacheManager;
import com.bravelin.classmates.common.cache.GlobalCache;
import com.bravelin.classmates.common.utils.SharedPreferencesUtil;
import com.bravelin.classmates.ui.dialog.LoadingDialog;
import com.bravelin.classmates.ui.base.BaseFragmentActivity;
import com.bravelin.classmates.ui.entity.DistrictEntity;
import com.bravelin.classmates.ui.main.home.HomeFragment;
import com.bravelin.classmates.ui.main.home.MineFragment;
import com.bravelin.classmates.ui.main.home.PositionFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 主界面
 */
public class MainActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Index order matters: position 0 is home, 1 is position and 2 is mine, matching the indexes
     * selectTab receives from onClick.
     */
    private List<Fragment> fragments;
    protected LoadingDialog tabHelper;
    private LinearLayout tabsLayout;
    /**
     * Shared with other screens; the city, longitude and latitude getters read their values from
     * here.
     */
    protected GlobalCache globalCache = CacheManager.getGlobalCache();
    MeHorizontalProgressBar progressBar;
    TextView statusView;
    int maxProgress = 100;
    int progress = 0;
    Dialog updateDialog;

    /**
     * The "是" button hands the URL to UpdateConfirmListener and the "否" button goes to
     * DialogCancelListener; this method only builds and shows the dialog.
     */
    private void showUpdateDialog(String msg, final String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("发现新版本是否更新?");
        builder.setMessage(msg);
        builder.setPositiveButton("是", new UpdateConfirmListener(this, url));
        builder.setNegativeButton("否", new DialogCancelListener(this));
        builder.create();
        builder.show();
    }

    final void downloadUpdate(String url) {
        // The actual download and what happens with the response is left to ApkDownloadListener,
        // which receives both this activity and the URL.
        AppConfig.getHttpUtil().get(url, new ApkDownloadListener(this, url));
    }

    private void checkUpdate() {
        String update_msg = (String) SharedPreferencesUtil.getParam("update_msg", "");
        String update_url = (String) SharedPreferencesUtil.getParam("update_url", "");
        // Both values must be non-empty. A message without a URL, or the reverse, shows no dialog
        // at all.
        if (!TextUtils.isEmpty(update_msg) && !TextUtils.isEmpty(update_url)) {
            showUpdateDialog(update_msg, update_url);
        }
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new PositionFragment());
        fragments.add(new MineFragment());
    }

    /**
     * Creates the dialog only when none exists. onCreate already builds one, so this path only
     * matters if tabHelper is later cleared.
     */
    public LoadingDialog getTabHelper() {
        if (tabHelper == null) {
            tabHelper = new LoadingDialog(this);
        }
        return tabHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabHelper = new LoadingDialog(this);
        setContentView(R.layout.activity_main);
        // Runs before the tab views are wired, so an update dialog can appear on top of the first
        // tab.
        checkUpdate();
        tabsLayout = (LinearLayout) findViewById(R.id.tabs);
        findViewById(R.id.tab_home).setOnClickListener(this);
        findViewById(R.id.tab_position).setOnClickListener(this);
        findViewById(R.id.tab_mine).setOnClickListener(this);
        initFragments();
        // The home tab is shown at startup so the content area is never empty.
        selectTab(0, findViewById(R.id.tab_home));
    }

    /**
     * Assumes the children of tabsLayout are in the same order as the fragments list. Each child
     * must contain views tagged "tab_icon" and "tab_text", or findViewWithTag returns null and
     * setSelected fails. Example: index 1 marks only the second child's icon and text as selected,
     * then replaces the content with PositionFragment.
     */
    public void selectTab(int index, View selView) {
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            View childView = tabsLayout.getChildAt(i);
            childView.findViewWithTag("tab_icon").setSelected(index == i);
            childView.findViewWithTag("tab_text").setSelected(index == i);
        }
        Fragment fragment = fragments.get(index);
        // Using replace rather than add means only one tab fragment is attached at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.realtabcontent, fragment).commit();
    }

    public DistrictEntity getCurrentCity() {
        if (globalCache.getCache("city") == null) {
            // With no "city" in the global cache, a fixed default district is returned each time,
            // built as a new object on every call.
            return new DistrictEntity("12010000", "天津市", "12000000");
        } else {
            return (DistrictEntity) globalCache.getCache("city");
        }
    }

    /**
     * Returns an empty string, not null, when no longitude is cached, so callers can pass the
     * result straight into request parameters.
     */
    public String getLongitude() {
        if (globalCache.getCache("longitude") == null) {
            return "";
        } else {
            return globalCache.getCache("longitude").toString();
        }
    }

    public String getLatitude() {
        if (globalCache.getCache("latitude") == null) {
            return "";
        } else {
            return globalCache.getCache("latitude").toString();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_home:
                selectTab(0, v);
                break;
            case R.id.tab_position:
                selectTab(1, v);
                break;
            case R.id.tab_mine:
                selectTab(2, v);
                break;
            default:
                break;
        }
    }

    /**
     * Null until the first back press; this is the start of the three-second exit window.
     */
    private Date lastBackPressTime;

    @Override
    public void onBackPressed() {
        Date now = new Date();
        // Example: a press at 0 ms shows the toast, a press at 2500 ms exits. A press at 3500 ms
        // instead shows the toast again and restarts the window.
        if (lastBackPressTime == null || now.getTime() - lastBackPressTime.getTime() > 3000) {
            Toast.makeText(getApplicationContext(), "再次按下返回键退出", Toast.LENGTH_SHORT).show();
            lastBackPressTime = now;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent call sees the newest launch data rather
        // than the one that first created the activity.
        setIntent(intent);
    }
}
