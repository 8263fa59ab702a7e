/*
 * Lists missions for the current city in two tabs: a column list loaded from /mission/specialCol
 * and a paged square list loaded from /mission/square. onCreate reads the city and coordinates
 * from the global cache, refills the shared static label list from the label.json asset, and
 * builds both lists and their adapters. initViews, which needs the bound views, attaches the
 * adapters and listeners and opens the column tab. Switching tabs recolours the tab captions,
 * swaps which list is visible and reloads that tab's data from scratch. Each response goes to a
 * listener object that receives this activity.
 */
package com.bravelin.classmates.ui.exemption;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.json.util.JsonUtil;
import com.bravelin.classmates.application.AppConfig;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.DistrictEntity;
import com.bravelin.classmates.ui.entity.JobEntity;
import com.bravelin.classmates.ui.entity.Label;
import com.bravelin.classmates.ui.entity.TaskColuEntity;
import com.bravelin.classmates.ui.mymission.MyMissionActivity;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.bravelin.classmates.user.CurrentUserManager;

import java.util.ArrayList;
import java.util.List;

public class ExemptionRecruitsActivity extends BaseActivity
{
    static final String TAG = ExemptionRecruitsActivity.class.getSimpleName();
    
    /**
     * Static, so every instance shares it; onCreate clears and refills it, and each newly created
     * instance replaces what an earlier one loaded.
     */
    public static List<Label> labels = new ArrayList<Label>();
    
    PullToRefreshListView columnListView;
    
    PullToRefreshListView squareListView;
    
    TextView titleView;
    
    TextView squareTab;
    
    TextView columnTab;
    
    View footerView;
    
    /**
     * squareJobs and columnTasks are handed to the adapters in initAdapters and are afterwards
     * cleared in place rather than reassigned.
     */
    List<JobEntity> squareJobs;
    ExemptionRecruitsAdapter squareAdapter;
    
    List<TaskColuEntity> columnTasks;
    ExemptionRecruitsTaskAdapter columnAdapter;
    
    /**
     * Sent as PAGENUM with each square request; starts at 1.
     */
    int page = 1;
    boolean hasMore = true;
    private DistrictEntity district;
    /**
     * Stay empty strings when the cache holds no position; they are sent as COORDINATES_L and
     * COORDINATES_D.
     */
    private String longitude = "";
    private String latitude = "";
    
    /**
     * Loads a page of square missions. A request type of 1 clears the current
     * list first; request types below 1 load nothing.
     */
    final void loadSquareMissions(int requestType) {
        if(requestType < 1)
            return;
        if(requestType == 1)
            this.squareJobs.clear();
        this.mLoading.showLoading("获取数据中...");
        MeRequestParams params = new MeRequestParams();
        params.put("CITY_ID", this.district.getDistrictId());
        params.put("PAGENUM", String.valueOf(this.page));
        // The page size is fixed at 20 items per request.
        params.put("PAGESIZE", String.valueOf(20));
        params.put("COORDINATES_L", String.valueOf(longitude));
        params.put("COORDINATES_D", String.valueOf(latitude));
        // Both this activity and requestType are passed on to the response listener.
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/mission/square"), HttpsUtil.getNewHttpClient(), params, new ExemptionRecruitsJobResponseListener(this, requestType));
    }
    
    /**
     * Instantiates the resources of square jobs and column missions,
     * and also instantiates the adapters for square and column list
     */
    private void initAdapters() {
        this.squareJobs = new ArrayList<JobEntity>();
        this.columnTasks = new ArrayList<TaskColuEntity>();
        this.squareAdapter = new ExemptionRecruitsAdapter(this, this.getApplicationContext(), R.layout.item_exemption_recruits_squa, this.squareJobs);
        this.columnAdapter = new ExemptionRecruitsTaskAdapter(this, this.getApplicationContext(), R.layout.item_exemption_recruits_colu, this.columnTasks);
    }
    
    /**
     * Clears the column list before each post, so every call replaces the content rather than
     * appending to it; the request carries only CITY_ID.
     */
    final void loadColumnMissions() {
        this.columnTasks.clear();
        this.mLoading.showLoading("获取数据中...");
        MeRequestParams params = new MeRequestParams();
        params.put("CITY_ID", this.district.getDistrictId());
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/mission/specialCol"), HttpsUtil.getNewHttpClient(), params, new ExemptionRecruitsTaskResponseListener(this));
    }
    
    public void initViews() {
        this.titleView.setText("免试入职");
        // Inflated with no parent and added as a footer only to the square list.
        footerView = LayoutInflater.from(this).inflate(R.layout.listview_loading_footer, null);
        
        // The footer is added before setAdapter, an order that older ListView versions require.
        squareListView.getRefreshableView().addFooterView(footerView);
        squareListView.getRefreshableView().setAdapter(this.squareAdapter);
        squareListView.setOnScrollListener(new ExemptionRecruitsScrollListener(this));
        squareListView.setDownOnRefreshListener(new ExemptionRecruitsRefreshListener(this));
        squareListView.getRefreshableView().setOnItemClickListener(new ExemptionRecruitsItemClickListener(this));
        
        columnListView.getRefreshableView().setAdapter(this.columnAdapter);
        // The column list's pull-down refresh goes to ExemptionRecruitsLoadMoreListener; this list
        // gets no scroll listener and no footer.
        columnListView.setDownOnRefreshListener(new ExemptionRecruitsLoadMoreListener(this));
        columnListView.getRefreshableView().setOnItemClickListener(new ExemptionRecruitsTaskItemClickListener(this));
        // Opens on the column tab, which also starts its first load.
        this.switchTab(0);
    }
    
    /**
     * Index 0 is the column tab and 1 is the square tab; any other value changes nothing. A valid
     * index reloads that tab's data even when the tab is already showing.
     */
    public void switchTab(int index) {
        switch (index) {
        case 0:
            this.columnTab.setTextColor(getResources().getColor(R.color.theme_orange));
            this.squareTab.setTextColor(getResources().getColor(R.color.theme_black));
            squareListView.setVisibility(View.GONE);
            columnListView.setVisibility(View.VISIBLE);
            this.loadColumnMissions();
            break;
        case 1:
            this.squareTab.setTextColor(getResources().getColor(R.color.theme_orange));
            this.columnTab.setTextColor(getResources().getColor(R.color.theme_black));
            columnListView.setVisibility(View.GONE);
            squareListView.setVisibility(View.VISIBLE);
            // Request type 1 clears the square list before loading, so each visit to this tab
            // starts from an empty list.
            this.loadSquareMissions(1);
            break;
        default :
        // do nothing
        }
    }
    
    public void close() {
        this.finish();
    }
    
    public void openMyMission() {
        // A null current user means no one is signed in; a toast is shown instead of opening the
        // mission list.
        if(null != CurrentUserManager.getCurrentUser()) {
            startActivity(new Intent(this, MyMissionActivity.class));
        } else {
           this.showToastMsgShort("你尚未登录");
        }
    }
    
    public void showSquare() {
        this.switchTab(1);
    }
    
    public void showColumn() {
        this.switchTab(0);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Falls back to a fixed default district when the cache has no city; otherwise the cached
        // value is cast to DistrictEntity.
        this.district = mGlobalCache.getCache("city") == null ? new DistrictEntity("12010000", "天津市", "12000000") : (DistrictEntity)mGlobalCache.getCache("city");
        // Each coordinate is taken from the cache as a string, or an empty string when absent.
        this.longitude = mGlobalCache.getCache("longitude") == null ? "" : mGlobalCache.getCache("longitude").toString();
        this.latitude = mGlobalCache.getCache("latitude") == null ? "" : mGlobalCache.getCache("latitude").toString();
        
        // Clearing before addAll keeps repeated creation from duplicating labels.
        labels.clear();
        labels.addAll(JsonUtil.parseList(StringUtil.readAssetFile(this, "label.json"), Label.class));
        // The adapters are built here, before the views exist, so initViews can attach them once
        // binding is done.
        this.initAdapters();
    }
}
