/*
 * Lists the user's finished jobs. initData reads the backRefresh extra and sets up the
 * pull-to-refresh list, then requests page 1 through loadWorks when the network is up. loadWorks
 * posts STATE 2, a page number and a page size of 10 to /userJob/doneBusiness, and passes the page
 * number to WorkListCallback. The pull-down, scroll and item-click listeners are all built with
 * this activity. The works list and the paging fields pageNum and hasMore are package-private, so
 * other classes in this package can read and change them.
 */
package com.bravelin.classmates.ui.mywork;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.WorkListAdapter;
import com.bravelin.classmates.common.utils.UMengUtils;
import com.bravelin.classmates.model.MyWork;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 已完工兼职页面
 */
public class AlreadyDoneWorkActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.listViewWorks)
    PullToRefreshListView mListView;

    @BindView(R.id.noDataView)
    LinearLayout noDataView;

    View footerView;
    WorkListAdapter adapter;
    /**
     * The same name goes to onPageStart in onResume and to onPageEnd in onPause, which keeps the
     * two calls paired.
     */
    private final String pageName = "AlreadyDoneWorkActivity";
    List<MyWork> works = new ArrayList<MyWork>();
    int pageNum = 1;    //分页加载，页码
    boolean hasMore = true; //分页にて、さらにデータがあるかをチェック
    private boolean refreshOnBack = false;  //回退时是否需要刷新
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_done_work);
        ButterKnife.bind(this);
        initData();

        UMengUtils.Page_View(this, "已完工作");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }

    protected void initData() {
        // Defaults to false when the extra is absent; only true makes the back button set a
        // result.
        refreshOnBack = getIntent().getBooleanExtra("backRefresh", false);
        tvTitle.setText("已完工作");
        initListView();
        // Without a network no request is made, and the list stays empty apart from the footer.
        if(MeAppUtil.isNetworkAvailable(this)) {
            loadWorks(1, true);
        } else {
            showToastMsgShort("当前网络不可用");
        }
    }

    private void initListView() {

        adapter = new WorkListAdapter(this, works, 0, true);
        footerView = LayoutInflater.from(this).inflate(R.layout.listview_loading_footer, null);
        // The footer is added before setAdapter, since ListView before API 19 does not accept
        // footers after an adapter is set.
        mListView.getRefreshableView().addFooterView(footerView);
        mListView.getRefreshableView().setAdapter(adapter);

        mListView.setDownOnRefreshListener(new PullDownRefreshListener(this));

        mListView.getRefreshableView().setOnItemClickListener(new WorkItemClickListener(this));

        mListView.setOnScrollListener(new WorkScrollListener(this));
    }

    /**
     * 通过フラグ条件，获取work列表
     * @param pageNo
     * @param showBar 加载loading标志
     */
    final void loadWorks(int pageNo, boolean showBar) {
        MeRequestParams params = new MeRequestParams();
        params.put("STATE", "2");
        // Numbers are sent as strings: a pageNo of 3 becomes PAGENUM 3, with PAGESIZE 10.
        params.put("PAGENUM", "" + pageNo);
        params.put("PAGESIZE", "" + 10);
        sendRequest("/userJob/doneBusiness", params, showBar, false, new WorkListCallback(this, pageNo));
    }

    @OnClick(R.id.back)
    public void onClick() {
        if(refreshOnBack) {
            // Result code 1023 is set only when the opener asked for backRefresh; otherwise the
            // activity finishes without setting a result.
            setResult(1023);
        }
        finish();
    }
}
