/*
 * Shows the jobs matched to the user's subscription as a stack of swipeable cards for one city,
 * taken from the global cache or from a fixed default. onCreate resolves the city, wires the
 * views, posts CITY_ID to /subscriber/results when the network is up, and shows a full-screen
 * guide dialog on the first visit only. The shared jobs list backs SubscribeJobAdapter, and the
 * card view reports swipes back to this activity. A right swipe or the apply action opens
 * JobDetailActivity_, and each removed card is dropped from the adapter. Changing the subscription
 * goes through SubscribeSetActivity with request code 1000, and returning from it reloads the
 * cards.
 */
package com.bravelin.classmates.ui.subscribe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.SubscribeActionListener;
import com.bravelin.classmates.adapter.SubscribeJobAdapter;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.DistrictEntity;
import com.bravelin.classmates.ui.entity.SubscribeJobEntity;
import com.bravelin.classmates.ui.job.JobDetailActivity_;
import com.bravelin.classmates.ui.viewwidget.flingswipecardview.FlingListener;
import com.bravelin.classmates.ui.viewwidget.flingswipecardview.SwipeFlingAdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅页面
 *
 */
public class SubScribeActivity extends BaseActivity implements View.OnClickListener, SubscribeActionListener, FlingListener {

    // 返回
    private FrameLayout backLayout;
    // 更改订阅layout
    private LinearLayout changeLayout;

    private SwipeFlingAdapterView cardView;

    SubscribeJobAdapter cardAdapter;

    /**
     * Handed to SubscribeJobAdapter in initViews as its backing list; it starts empty, so the
     * stack shows no cards until items are added to it.
     */
    List<SubscribeJobEntity> jobs = new ArrayList<SubscribeJobEntity>();

    // 当前城市
    private DistrictEntity city;

    private Button otherJobButton;

    /**
     * Revealed when no cards can be shown: after the last card is removed, or when the network is
     * unavailable at load time.
     */
    RelativeLayout emptyLayout;

    private void initViews() {
        backLayout = (FrameLayout) findViewById(R.id.back);
        backLayout.setOnClickListener(this);
        changeLayout = (LinearLayout) findViewById(R.id.ll_change);
        changeLayout.setOnClickListener(this);
        cardView = (SwipeFlingAdapterView) findViewById(R.id.subscribe_card);
        cardView.setIsNeedSwipe(true);
        // This activity receives the fling callbacks (left and right exits, removal, scroll)
        // implemented below.
        cardView.setFlingListener(this);
        // The adapter gets this activity twice: as its context and as the SubscribeActionListener
        // that receives onNotLike and onApply.
        cardAdapter = new SubscribeJobAdapter(this, jobs, this);
        cardView.setAdapter(cardAdapter);
        emptyLayout = (RelativeLayout) findViewById(R.id.rl_last_page);
        otherJobButton = (Button) findViewById(R.id.btn_other_job);
        otherJobButton.setOnClickListener(this);
    }

    private void loadSubscribeJobs() {
        MeRequestParams params = new MeRequestParams();
        params.put("CITY_ID", city.getDistrictId());
        // Sets a timeout of 60000 on the HTTP helper before each request; the response is handled
        // by JobListLoadListener, which is given this activity.
        AppConfig.getHttpUtil().setTimeout(60000);
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/subscriber/results"), HttpsUtil.getNewHttpClient(), params, new JobListLoadListener(this));
    }

    @Override
    public void onNotLike() {
        // Triggers a left exit of the top card through the card view's listener instead of
        // removing the item directly.
        cardView.getTopCardListener().selectLeft();
    }

    @Override
    public void onApply() {
        Intent intent = new Intent(this, JobDetailActivity_.class);
        // The top card is item 0, because every exit removes index 0 in
        // removeFirstObjectInAdapter.
        SubscribeJobEntity entity = (SubscribeJobEntity) cardAdapter.getItem(0);
        // Only the exact string "1" marks a guaranteed job; any other value, including null, sends
        // "general". onRightCardExit makes the same choice.
        if ("1".equals(entity.getIS_TCGUARANTEE())) {
            intent.putExtra("type", "guarantee");
        } else {
            intent.putExtra("type", "general");
        }
        intent.putExtra("jobid", entity.getJID());
        startActivity(intent);
    }

    @Override
    public void onLeftCardExit(Object dataObject) {
    }

    @Override
    public void onRightCardExit(Object dataObject) {
        Intent intent = new Intent(this, JobDetailActivity_.class);
        SubscribeJobEntity entity = (SubscribeJobEntity) dataObject;
        if ("1".equals(entity.getIS_TCGUARANTEE())) {
            intent.putExtra("type", "guarantee");
        } else {
            intent.putExtra("type", "general");
        }
        intent.putExtra("jobid", entity.getJID());
        startActivity(intent);
    }

    @Override
    public void removeFirstObjectInAdapter() {
        // Removes the card that just left. For example, with 1 card left, removal gives a count of
        // 0 and the empty page becomes visible.
        cardAdapter.removeItem(0);
        if (cardAdapter.getCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {
    }

    @Override
    public void onScroll(float scrollProgressPercent, float scrollX) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matches the request code used by the ll_change click. It reloads whatever the
            // resultCode is, so backing out of the settings page also refetches the jobs.
            case 1000:
                if (MeAppUtil.isNetworkAvailable(this)) {
                    loadSubscribeJobs();
                } else {
                    Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.back:
                onBackPressed();
                break;
            case R.id.ll_change:
                // Started for a result so that onActivityResult can reload the cards under request
                // code 1000.
                startActivityForResult(new Intent(this, SubscribeSetActivity.class), 1000);
                break;
            case R.id.btn_other_job:
                // Reports RESULT_OK to the calling activity before closing this page.
                setResult(Activity.RESULT_OK);
                finish();
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_subscribe);
        // Falls back to a fixed district entity when no city has been cached.
        if (mGlobalCache.getCache("city") == null) {
            city = new DistrictEntity("12010000", "天津市", "12000000");
        } else {
            city = (DistrictEntity) mGlobalCache.getCache("city");
        }
        initViews();
        if (MeAppUtil.isNetworkAvailable(this)) {
            loadSubscribeJobs();
        } else {
            Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
            emptyLayout.setVisibility(View.VISIBLE);
        }
        //显示用户引导界面
        SharedPreferences prefs = getSharedPreferences(
                "subscribe_first", MODE_PRIVATE);
        // Defaults to true, so the guide appears whenever the preference file has no "first" entry
        // yet.
        boolean isFirst = prefs.getBoolean("first", true);
        if (isFirst) {
            //显示用户引导
            Dialog dialog = new Dialog(this, R.style.Dialog_Fullscreen);
            Window window = dialog.getWindow();
            LayoutInflater inflater = window.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.activity_subscribe_guide, null);
            dialog.setContentView(dialogView);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Makes the whole guide window 70% opaque, so the cards behind it stay partly visible.
            params.alpha = .7f;
            window.setAttributes(params);
            // A tap on the guide view goes to DialogDismissListener, which is given this activity
            // and the dialog.
            dialogView.findViewById(R.id.guide).setOnClickListener(new DialogDismissListener(this, dialog));
            dialog.show();
            // The flag is written right after show(), so the guide appears only once even if the
            // page closes before the dialog is dismissed; commit() writes synchronously.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("first", false);
            editor.commit();
        }
    }
}
