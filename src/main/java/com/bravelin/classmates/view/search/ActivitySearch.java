/*
 * A search screen. On creation it posts an initial request keyed by the session's UUID and UID.
 * Keyword searches and further result pages are then posted to the search endpoint, and replies go
 * to callback objects that are given this activity. Id and name lists from the intent extras are
 * passed to the list adapter together with the models list that backs the result rows. search()
 * always restarts at page 1, while the static loadPage requests any page and records it in
 * currentPage; both send keyword and pageSize. Tapping the edit field and the search bar switches
 * between two header states.
 */
package com.bravelin.classmates.view.search;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.SearchListAdapter;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.control.classlib.ScrollViewGridView;
import com.bravelin.classmates.modle.RJSModel;
import com.bravelin.classmates.modle.Search;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**搜索*/
public class ActivitySearch extends MyFragmentActivity implements OnClickListener,OnTouchListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; here the request comes after
        // super.onCreate but still precedes the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_search);
        inflater = LayoutInflater.from(this);
        http=MeHttpUtil.getInstance(this);
        userSession=UserManager.getInstance(this);
        typeListIds = new ArrayList<String>();
        imageNames = new ArrayList<String>();
        // These replace the lists allocated just above; getStringArrayListExtra yields null for
        // any extra that is absent.
        typeListIds = getIntent().getStringArrayListExtra("TYPE_LIST_ID");
        imageNames = getIntent().getStringArrayListExtra("IMAGE_NAME");
        look = getIntent().getStringExtra("LOOK");
        allTypeIds = getIntent().getStringArrayListExtra("ALL_TYPE_ID");
        allTypeNames = getIntent().getStringArrayListExtra("ALL_TYPE_NAME");
        areaIds = getIntent().getStringArrayListExtra("AREALISTID");
        areaNames = getIntent().getStringArrayListExtra("AREALISTNAME");

        LinearLayout backBtn = (LinearLayout) findViewById(R.id.searchBackLinear);
        rootLayout  = (FrameLayout) findViewById(R.id.acSearchAllLinear);
        searchEdit = (EditText) findViewById(R.id.acSearchEt);
        editLayout = (LinearLayout) findViewById(R.id.acSearchEditTextLinear);
        overLayout = (LinearLayout) findViewById(R.id.acSearchOverLinear);
        editHintText = (TextView) findViewById(R.id.acSearchEditTextTv);
        listView = (PullToRefreshListView) findViewById(R.id.acSearchListView);

        searchResults = new ArrayList<Search>();
        models = new ArrayList<RJSModel>();
        // The adapters receive the models and searchResults lists created here, so callbacks that
        // change these fields' lists change what is rendered.
        listAdapter = new SearchListAdapter(ActivitySearch.this,models,typeListIds,imageNames,areaNames,areaIds);

         // 顶部布局
        View head = inflater.inflate(R.layout.ac_search_list_head_linear, null);
        // Header and footer are added before setAdapter, which older ListView versions require.
        listView.getRefreshableView().addHeaderView(head);
        listView.getRefreshableView().setAdapter(listAdapter);

        footerView = LayoutInflater.from(ActivitySearch.this).inflate(R.layout.listview_loading_footer, null);
        listView.getRefreshableView().addFooterView(footerView);
        headerLayout = (LinearLayout) head.findViewById(R.id.acSeasrchRelative);
        gridLayout = (LinearLayout) head.findViewById(R.id.acSearchGridLinear);
        gridView = (ScrollViewGridView) head.findViewById(R.id.activitySearchGridView);
        resultText = (TextView) head.findViewById(R.id.acSearchResultTv);
        // The header's result block and count label start hidden.
        headerLayout.setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);
        gridAdapter = new SearchGridAdapter(ActivitySearch.this,searchResults);
        gridView.setAdapter(gridAdapter);
        // 顶部布局分离 end ///////////////////

        listView.getRefreshableView().setOnItemClickListener(new SearchItemClickListener(this));

        listView.setDownOnRefreshListener(new SearchRefreshListener(this));

        listView.setOnLastItemVisibleListener(new SearchLastItemListener(this));

        MeRequestParams requestParams = new MeRequestParams();
        // With no login, both ids are sent as empty strings, the same pairing used by search() and
        // loadPage.
        if (userSession.isLogin()) {
            requestParams.put("UUID",userSession.getUser().getUUID());
        }else{
            requestParams.put("UUID","");
        }
        MeRequestParams params = new MeRequestParams();
        if (userSession.isLogin()) {
            params.put("UID", userSession.getUser().getUID());
        }else{
            params.put("UID", "");
        }
        http.post(ApiUrls.SEARCH_INIT, RequestHeaders.create(), requestParams, params,
                new InitCallback(ActivitySearch.this));

        editLayout.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        // Initial state shows overLayout; tapping the edit field swaps in editLayout, and tapping
        // editLayout swaps back and searches.
        editLayout.setVisibility(View.GONE);
        overLayout.setVisibility(View.VISIBLE);
        rootLayout.setOnTouchListener(this);
        searchEdit.setOnClickListener(this);
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
    }

    private LinearLayout editLayout,overLayout;
    private FrameLayout rootLayout;
    private LayoutInflater inflater;
    LinearLayout gridLayout,headerLayout;
    TextView editHintText,resultText;
    View footerView;
    private ScrollViewGridView gridView;
    EditText searchEdit;
    PullToRefreshListView listView;
    UserManager userSession;
    MeHttpUtil http;
    boolean isFirstLoad = true;
    /**
     * Default search term; search() falls back to it whenever keyword is null or empty.
     */
    String keyword = "同窗";
    int startPage = 1;
    int pageSize = 20;
    /**
     * Zero until the first request; search() sets it to 1, and loadPage sets it to the requested
     * page.
     */
    int currentPage = 0;
    boolean hasMore = true;
    String look = "";
    List<Search> searchResults;
    ArrayList<String> typeListIds;
    ArrayList<String> imageNames;
    ArrayList<String> allTypeIds;
    ArrayList<String> allTypeNames;
    private ArrayList<String> areaIds;
    private ArrayList<String> areaNames;
    ArrayList<RJSModel> models;
    SearchListAdapter listAdapter;
    SearchGridAdapter gridAdapter;
    Handler handler = new SearchHandler(this);

    final void search() {
        MeRequestParams requestParams = new MeRequestParams();
        if (userSession.isLogin()) {
            requestParams.put("UUID",userSession.getUser().getUUID());
        }else{
            requestParams.put("UUID","");
        }
        MeRequestParams params = new MeRequestParams();
        if (userSession.isLogin()) {
            params.put("UID", userSession.getUser().getUID());
        }else{
            params.put("UID", "");
        }
        // A new search always starts from the first page, so a later loadPage call counts from 1.
        currentPage = 1 ;
        params.put("PAGENUM", currentPage+"");
        params.put("PAGESIZE",pageSize+"");
        // Restores the default before sending, so clearing the field still searches for "同窗"
        // rather than for an empty key.
        if (keyword == null || keyword.equals("")) {
            keyword = "同窗";
        }
        params.put("KEY", keyword);
        http.post(ApiUrls.SEARCH, RequestHeaders.create(),
                 requestParams, params,new SearchCallback(ActivitySearch.this));
    }

    /**加载指定页*/
    static void loadPage(ActivitySearch search, int page) {
        MeRequestParams requestParams = new MeRequestParams();
        if (search.userSession.isLogin()) {
            requestParams.put("UUID",search.userSession.getUser().getUUID());
        }else{
            requestParams.put("UUID","");
        }
        MeRequestParams params = new MeRequestParams();
        if (search.userSession.isLogin()) {
            params.put("UID", search.userSession.getUser().getUID());
        }else{
            params.put("UID", "");
        }
        params.put("PAGENUM", page+"");
        // currentPage is updated when the request is sent, not when the reply arrives, so it names
        // the last page asked for.
        search.currentPage = page;
        params.put("PAGESIZE",search.pageSize+"");
        // Sends keyword as stored, without the empty-value fallback applied in search().
        params.put("KEY",search.keyword);
        search.http.post(ApiUrls.SEARCH, RequestHeaders.create(),
                requestParams, params, new LoadMoreCallback(search));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.searchBackLinear:
            finish();
            // Plays the exit animation in place of the default transition.
            overridePendingTransition(R.anim.remove_out, R.anim.remove_in);
            break;
        case R.id.acSearchEt:
            editLayout.setVisibility(View.VISIBLE);
            overLayout.setVisibility(View.GONE);
            break;
        case R.id.acSearchEditTextLinear:
            editLayout.setVisibility(View.GONE);
            overLayout.setVisibility(View.VISIBLE);
            // Confirming in the search bar runs a fresh page-1 search, then hides the keyboard.
            search();
            KeyboardUtil.hideKeyboard(this);
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imageNames != null) {
            imageNames = null;
        }
        if (typeListIds != null) {
            typeListIds = null;
        }
        if (allTypeIds != null) {
            allTypeIds = null;
        }
        if (allTypeNames != null) {
            allTypeNames = null;
        }
        if (areaIds != null) {
            areaIds = null;
        }
        if (areaNames != null) {
            areaNames = null;
        }

        // Empties the results list shared with gridAdapter, then drops the handler and adapter
        // references.
        searchResults.clear();
        handler = null;
        gridAdapter = null;
        listAdapter = null;
        // Replaces the view hierarchy with an empty layout after teardown.
        setContentView(R.layout.view_null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
        case R.id.acSearchAllLinear:
             if(event.getAction() == MotionEvent.ACTION_DOWN) {
                 KeyboardUtil.hideKeyboard(this);
             }
            break;
        }
        // Returning false leaves the touch unconsumed, so views inside the root layout still
        // handle it after the keyboard is hidden.
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page-end and pause calls pair with the page-start and resume calls in onResume for
        // analytics timing.
        MobclickAgent.onPageEnd("ActivitySearch");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ActivitySearch");
        MobclickAgent.onResume(this);
    }
}
