/*
 * Lists jobs for either a business or a recommended set. The intent's "type" extra ("business" or
 * "recommend") chooses which, and "ID" carries the matching id. onCreate reads both extras.
 * initView, run after the views are bound, sets the title, builds the adapter and listeners and
 * loads page 1. loadJobs posts the page to an endpoint chosen by type and passes the reply to
 * SimpleJobListResponseListener.
 */
package com.bravelin.classmates.ui.job;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.JobEntity;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class SimpleJobListActivity extends BaseActivity {

    static final String TAG = SimpleJobListActivity.class.getSimpleName();
    TextView titleView;
    PullToRefreshListView listView;
    String type;
    View loadingFooter;
    /**
     * Created in initView before the first loadJobs call, which clears it for page 1.
     */
    List<JobEntity> jobs;
    SimpleJobListAdapter adapter;
    int page = 1;
    boolean hasMore = true;
    private Intent intent;
    private String id;

    public void onBackClick() {
        finish();
    }

    // 加载列表数据，供同包的监听器调用
    void loadJobs(int pageNum) {
        // page is recorded before the request is sent, so it holds the requested page even if that
        // request fails.
        page = pageNum;
        // 清空内容
        if (pageNum == 1)
            jobs.clear();

        // 设置加载状态
        mLoading.showWithMessage("获取数据中...");

        // 创建请求
        MeRequestParams params = new MeRequestParams();
        // type.equals throws if the intent had no "type" extra. Any value other than the two known
        // ones sends neither BID nor JLID.
        if (type.equals("business"))
            params.put("BID", id);
        else if (type.equals("recommend"))
            params.put("JLID", id);

        params.put("PAGENUM", String.valueOf(pageNum));
        params.put("PAGESIZE", String.valueOf(20));
        String url = "";
        if (type.equals("business"))
            url = AppConfig.buildUrl("/job/businessJobList");
        else if (type.equals("recommend"))
            url = AppConfig.buildUrl("/job/activityJobList");


        // Unlike NearbyJobActivity, this listener is not given the page number.
        AppConfig.getHttpUtil().post(url, HttpsUtil.getNewHttpClient(), params, new SimpleJobListResponseListener(SimpleJobListActivity.this));

    }

    public void initView() {
        if (type.equals("business"))
            titleView.setText("商家职位列表");
        else if (type.equals("recommend"))
            titleView.setText("推荐职位列表");

        // 设置listview列表
        jobs = new ArrayList<>();
        // The adapter is built over jobs, the same list that loadJobs clears and refills.
        adapter = new SimpleJobListAdapter(this, SimpleJobListActivity.this, R.layout.item_fragment_position, jobs);
        loadingFooter = LayoutInflater.from(this).inflate(R.layout.listview_loading_footer, null);
        // The footer is added before setAdapter, as older ListView versions require.
        listView.getRefreshableView().addFooterView(loadingFooter);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnScrollListener(new SimpleJobListScrollListener(this));
        listView.setDownOnRefreshListener(new SimpleJobListRefreshListener(this));
        listView.getRefreshableView().setOnItemClickListener(new SimpleJobListItemClickListener(this));

        // 加载数据
        loadJobs(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read here, before the views are bound, because initView and loadJobs both
        // need type.
        intent = getIntent();
        type = intent.getStringExtra("type");
        id = intent.getStringExtra("ID");
    }

}
