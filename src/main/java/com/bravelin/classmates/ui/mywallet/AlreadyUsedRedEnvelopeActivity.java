/*
 * Lists the red envelopes the user has already used, fetched twenty at a time into a
 * pull-to-refresh list. Startup requests page 1. The scroll and pull-down listeners receive this
 * activity, and AlreadyUsedRedEnvelopeListener receives the server reply. loadData empties
 * redEnvelopes only for page 1, so later pages add to what is already shown.
 */
package com.bravelin.classmates.ui.mywallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.UsedRedEnvelopeBean;
import com.bravelin.classmates.ui.entity.UsedRedEnvelopeInfo;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.bravelin.classmates.user.CurrentUserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 已使用的红包列表
 *
 * */
public class AlreadyUsedRedEnvelopeActivity extends BaseActivity implements
        View.OnClickListener {

    private ImageView backImage;
    private TextView titleText;
    /**
     * This state is package-private, so other classes in the package, including the listeners
     * built in initViews, can reach it directly.
     */
    PullToRefreshListView listView;
    UsedRedEnvelopeAdapter adapter;
    /**
     * The page of the latest request, written by loadData.
     */
    int page = 1;
    boolean hasMore = true;
    LinearLayout noDataLayout;
    UsedRedEnvelopeBean redEnvelopeBean;
    View loadingFooter;
    /**
     * The backing list given to the adapter; loadData clears it and calls notifyDataSetChanged so
     * the view stays in step.
     */
    List<UsedRedEnvelopeInfo> redEnvelopes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_used_red_envelop);
        initViews();
    }

    private void initViews() {
        redEnvelopes = new ArrayList<>();

        this.listView = (PullToRefreshListView) findViewById(R.id.used_red_envelop_listview);

        loadingFooter = LayoutInflater.from(this).inflate(R.layout.listview_loading_footer, null);

        // The footer goes on before the adapter is set, as ListView on older Android releases
        // requires.
        listView.getRefreshableView().addFooterView(loadingFooter);

        adapter = new UsedRedEnvelopeAdapter(this, redEnvelopes);
        listView.getRefreshableView().setAdapter(adapter);

        backImage = (ImageView) findViewById(R.id.base_imgview_black_back);
        titleText = (TextView) findViewById(R.id.base_tv_black_title);
        noDataLayout = (LinearLayout) findViewById(R.id.lly_no_data);

        listView.setOnScrollListener(new RedEnvelopeScrollListener(this));
        listView.setDownOnRefreshListener(new RedEnvelopeRefreshListener(this));

        backImage.setOnClickListener(this);
        titleText.setText("已使用红包");

        loadData(1);
    }

    /**
     * Stores the requested page and sends PAGENUM and PAGESIZE 20 in the body, with the user UUID
     * in the header. For example, loadData(1) wipes the list and fetches page 1 again, while
     * loadData(2) keeps page 1 and asks for the next twenty.
     */
    final void loadData(int page) {

        if (page == 1) {
            redEnvelopes.clear();
            adapter.notifyDataSetChanged();
        }
        this.page = page;

        // Shows the base class loading indicator; nothing here hides it.
        mLoading.show("获取数据中...");

        MeRequestParams paramsHead = new MeRequestParams();
        paramsHead.put("UUID", CurrentUserManager.getCurrentUser().getUUID());

        //请求body参数
        MeRequestParams paramsBody = new MeRequestParams();
        paramsBody.put("PAGENUM", String.valueOf(page));
        paramsBody.put("PAGESIZE", String.valueOf(20));

        LogUtil.error("AlreadyUsedRedEnvelopeActivity", "URL=" + AppConfig.buildUrl(UrlConstants.GET_USED_RED_ENVELOPE_LIST));

        AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.GET_USED_RED_ENVELOPE_LIST), HttpsUtil.getNewHttpClient(), paramsHead, paramsBody, new AlreadyUsedRedEnvelopeListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_imgview_black_back:

                this.finish();

                break;
            default:
                break;
        }
    }
}
