/*
 * Runs the job search screen: a header holding a hot-keyword grid, an empty-state panel and a
 * result label sits above a pull-to-refresh job list. The keyword typed in the edit box is kept in
 * keyword by SearchTextWatcher, and tapping the search label or pulling to refresh calls
 * searchJobs. The listener classes receive this activity and read or write its package-visible
 * fields directly, so these fields act as shared state. The header must be inflated before the
 * search views and hot keys are bound, because they are looked up inside it.
 */
package com.bravelin.classmates.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.JobListAdapter;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.SearchJobEntity;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.bravelin.classmates.ui.viewwidget.view.FixedHeightGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * head view of job list
     */
    private View headerView;

    /**
     * 加载layout
     */
    LayoutInflater inflater;

    /**
     * views
     */
    private LinearLayout backLayout;
    PullToRefreshListView listView;
    TextView resultTextView;
    TextView searchTextView;
    /**
     * SearchTextWatcher reads this box on every change to update keyword and the search label.
     */
    EditText searchEdit;
    LinearLayout emptyLayout;

    /**
     * hot key
     */
    private FixedHeightGridView hotKeyGrid;

    /**
     * job list
     */
    JobListAdapter jobAdapter;
    /**
     * Shared with JobListAdapter, which is built over this same list, so a change must be followed
     * by notifyDataSetChanged on jobAdapter.
     */
    List<SearchJobEntity> jobs = new ArrayList<>();
    /**
     * Read by HotKeyAdapter on every call; the grid shows whatever this list holds when it is
     * redrawn.
     */
    List<String> hotKeys = new ArrayList<>();
    HotKeyAdapter hotKeyAdapter;
    /**
     * Default search term. SearchTextWatcher also restores it whenever the box is cleared, so a
     * search is never sent with an empty keyword.
     */
    String keyword = "同窗";

    private void initHotKeys() {
        // The grid lives inside headerView, not in the activity layout, so it is looked up there.
        hotKeyGrid = (FixedHeightGridView) headerView.findViewById(R.id.hot_key_gridview);
        hotKeyAdapter = new HotKeyAdapter(this);
        hotKeyGrid.setAdapter(hotKeyAdapter);
        hotKeyGrid.setOnItemClickListener(new SearchItemClickListener2(this));
    }

    private void loadHotKeys() {
        // Only starts the request; what is done with the reply is up to SearchResponseListener2.
        AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.HOT_KEY), new SearchResponseListener2(this));
    }

    /**
     * init job list
     */
    private void initJobList() {
        listView = (PullToRefreshListView) findViewById(R.id.acSearchListView);
        jobAdapter = new JobListAdapter(this, jobs);
        listView.getRefreshableView().setAdapter(jobAdapter);
        // The header is added as a list header. SearchItemClickListener therefore skips the first
        // two positions before indexing into the adapter.
        listView.getRefreshableView().addHeaderView(headerView);
        listView.setDownOnRefreshListener(new SearchRefreshListener(this));
        listView.getRefreshableView().setOnItemClickListener(new SearchItemClickListener(this));
    }

    /**
     * init view of search
     */
    private void initSearchViews() {
        // The result label and the empty panel both live in the header; SearchResponseListener
        // toggles them after each search.
        resultTextView = (TextView) headerView.findViewById(R.id.acSearchResultTv);
        backLayout = (LinearLayout) findViewById(R.id.searchBackLinear);
        backLayout.setOnClickListener(this);
        emptyLayout = (LinearLayout) headerView.findViewById(R.id.acSeasrchRelative);
        searchTextView = (TextView) findViewById(R.id.acSearchEditTextTv);
        searchTextView.setOnClickListener(this);
        searchEdit = (EditText) findViewById(R.id.acSearchEt);
        searchEdit.setOnClickListener(this);
        // add listeners
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * 请求职位数据
     */
    final void searchJobs() {
        jobs.clear();
        jobAdapter.notifyDataSetChanged();
        MeRequestParams params = new MeRequestParams();
        params.put("KEY", keyword);
        params.put("PAGENUM", "1");
        params.put("PAGESIZE", "20");
        AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.JOB_SEARCHLIST), HttpsUtil.getNewHttpClient(), params, new SearchResponseListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchBackLinear:
                onBackPressed();
                break;
            // Tapping the edit box hides the results and shows the label that starts a search.
            case R.id.acSearchEt:
                listView.setVisibility(View.GONE);
                searchTextView.setVisibility(View.VISIBLE);
                break;
            // Tapping the "搜索 …" label brings the list back, hides the keyboard and searches with
            // the current keyword.
            case R.id.acSearchEditTextTv:
                listView.setVisibility(View.VISIBLE);
                searchTextView.setVisibility(View.GONE);
                KeyboardUtil.hideKeyboard(SearchActivity.this);
                jobs.clear();
                searchJobs();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);
        inflater = LayoutInflater.from(this);
        // Inflated without a parent, because it is later attached as a list header in initJobList.
        headerView = inflater.inflate(R.layout.activity_home_search_header, null);
        initSearchViews();
        initJobList();
        initHotKeys();
        loadHotKeys();
    }
}
