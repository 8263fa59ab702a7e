/*
 * Shows one special mission: its title, its cover image and three tabs of HTML text for
 * introduction, conditions and manual. onCreate takes mission_id from the intent and, when it is
 * present, posts it to /mission/detail with SpecialDetailResponseListener. showDetail needs
 * mission to be set; it then fills the title and image and opens the first tab. selectTab greys
 * all three tabs and hides their indicators, then highlights the chosen tab and loads its HTML
 * into the WebView. Other actions open the user's mission list or the column list for the same
 * mission.
 */
package com.bravelin.classmates.ui.exemption;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.TaskColuEntity;
import com.bravelin.classmates.ui.mymission.MyMissionActivity;
import com.bravelin.classmates.user.CurrentUserManager;

public class SpecialDetailActivity extends BaseActivity
{
    
    static final String simpleName = SpecialDetailActivity.class.getSimpleName();
    TextView titleView;
    ImageView coverImage;
    TextView introTab;
    View exemption_special_detail_intro_indicator;
    TextView conditionTab;
    View exemption_special_detail_condition_indicator;
    TextView manualTab;
    View exemption_special_detail_manual_indicator;
    LinearLayout tabBar;
    WebView webView;
    private Intent intent;
    /**
     * An empty string when the extra is missing or empty, in which case no request is made.
     */
    private String missionId;
    /**
     * Not assigned in this class. showDetail needs it non-null, and selectTab ignores taps until
     * the detail has loaded.
     */
    TaskColuEntity mission;
    

    /**
     * Writes a fixed placeholder caption into the title view.
     */
    public void showDefaultTitle()
    {
        this.titleView.setText("专题名称");
    }
    
    private void loadDetail() {
        this.mLoading.showLoading("正在加载...");
        MeRequestParams params = new MeRequestParams();
        params.put("MISSION_ID", missionId);
        // The response listener receives this activity.
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/mission/detail"), HttpsUtil.getNewHttpClient(), params, new SpecialDetailResponseListener(this));
    }
    
    final void showDetail() {
        this.titleView.setText(mission.getMISSION_TITLE());
        // The stored image value is turned into a full URL by UrlConstants before it is loaded
        // into the cover view.
        String url = UrlConstants.getImgResourceUrl(mission.getMISSION_IMG());
        this.loadImage(url, coverImage);
        // Opening the intro tab here is what first puts content into the WebView.
        this.selectTab(0);
    }

    public void selectTab(int index) {
        // Ignores taps until the detail has loaded, and ignores any index outside 0 to 2, leaving
        // the current tab as it is.
        if (mission != null && index >=0 && index <= 2) {
            // Resetting first leaves exactly one tab highlighted.
            this.resetTabColors();
            switch (index) {
            case 0:
                this.introTab.setTextColor(getResources().getColor(R.color.theme_orange));
                this.exemption_special_detail_intro_indicator.setVisibility(View.VISIBLE);
                // The HTML is loaded with about:blank as its base URL, so relative paths inside it
                // do not resolve to any server.
                this.webView.loadDataWithBaseURL("about:blank", mission.getMISSION_INTRODUCTION(), "text/html", "utf-8", null);
                break;
            case 1:
                this.conditionTab.setTextColor(getResources().getColor(R.color.theme_orange));
                this.exemption_special_detail_condition_indicator.setVisibility(View.VISIBLE);
                this.webView.loadDataWithBaseURL("about:blank", mission.getMISSION_CONDITION(), "text/html", "utf-8", null);
                break;
            case 2:
                this.manualTab.setTextColor(getResources().getColor(R.color.theme_orange));
                this.exemption_special_detail_manual_indicator.setVisibility(View.VISIBLE);
                this.webView.loadDataWithBaseURL("about:blank", mission.getMISSION_MANUAL(), "text/html", "utf-8", null);
                break;
            }
        }
    }
    
    public void openMyMission() {
        if(null != CurrentUserManager.getCurrentUser()) {
            startActivity(new Intent(this, MyMissionActivity.class));
        } else {
           this.showToastMsgShort("你尚未登录");
        }
    }

    public void close() {
        this.finish();
    }
    
    public void selectIntroTab() {
        this.selectTab(0);
    }

    public void selectConditionTab() {
        this.selectTab(1);
    }
    
    public void selectManualTab() {
        this.selectTab(2);
    }
    
    public void openColumnList() {
        // Passes the same mission_id on and closes this screen, so going back from the list skips
        // it.
        Intent intent = new Intent(this, TaskColumnListActivity_.class);
        intent.putExtra("mission_id", missionId);
        this.startActivity(intent);
        finish();
    }
    
    public void resetTabColors() {
        introTab.setTextColor(getResources().getColor(R.color.deep_gray));
        conditionTab.setTextColor(getResources().getColor(R.color.deep_gray));
        manualTab.setTextColor(getResources().getColor(R.color.deep_gray));
        this.exemption_special_detail_intro_indicator.setVisibility(View.GONE);
        this.exemption_special_detail_condition_indicator.setVisibility(View.GONE);
        this.exemption_special_detail_manual_indicator.setVisibility(View.GONE);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.intent = this.getIntent();
        // TextUtils.isEmpty treats null as empty, so a missing extra becomes an empty string here
        // rather than null.
        this.missionId = TextUtils.isEmpty(this.intent.getStringExtra("mission_id")) ? "" : this.intent.getStringExtra("mission_id");
        if(TextUtils.isEmpty(missionId)) {
            // With no id only a toast is shown; the screen stays open with nothing loaded.
            this.showToastMsgShort("专题不存在");
        } else {
            this.loadDetail();
        }
    }
}
