/*
 * Shows the user's used coupons in a pull-to-refresh list, loaded from the server twenty per page.
 * initViews requests page 1 at startup, and the scroll and pull-down listeners are each handed
 * this activity. loadData resets the list on page 1 and otherwise keeps earlier items, and
 * CouponListResponseListener, also given this activity, receives each reply.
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
import com.bravelin.classmates.ui.entity.UsedCouponBean;
import com.bravelin.classmates.ui.entity.UsedCouponInfo;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.bravelin.classmates.user.CurrentUserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 已使用优惠劵
 * */
public class AlreadyUsedCouponActivity extends BaseActivity implements
        View.OnClickListener {

    private ImageView backImage;
    private TextView titleText;
    /**
     * These fields are package-private, so other classes in this package, such as the listeners
     * created in initViews, can read and update the list state.
     */
    PullToRefreshListView listView;
    UsedCouponAdapter adapter;
    /**
     * The page of the most recent request; loadData sets it to match what it sends.
     */
    int page = 1;
    boolean hasMore = true;
    LinearLayout noDataLayout;
    UsedCouponBean couponBean;
    View loadingFooter;
    List<UsedCouponInfo> coupons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_used_coupon);
        initViews();
    }

    private void initViews() {
        coupons = new ArrayList<>();

        this.listView = (PullToRefreshListView) findViewById(R.id.used_red_envelop_listview);

        loadingFooter = LayoutInflater.from(this).inflate(R.layout.listview_loading_footer, null);

        // The footer is added before setAdapter, which is the order older ListView versions
        // require for footers.
        listView.getRefreshableView().addFooterView(loadingFooter);

        adapter = new UsedCouponAdapter(this, coupons);
        listView.getRefreshableView().setAdapter(adapter);

        backImage = (ImageView) findViewById(R.id.base_imgview_black_back);
        titleText = (TextView) findViewById(R.id.base_tv_black_title);
        noDataLayout = (LinearLayout) findViewById(R.id.lly_no_data);

        listView.setOnScrollListener(new CouponScrollListener(this));
        listView.setDownOnRefreshListener(new CouponRefreshListener(this));

        backImage.setOnClickListener(this);
        titleText.setText("已使用优惠券");

        loadData(1);
    }

    /**
     * Page 1 clears the shown items first, so a reload starts from an empty list. For example,
     * loadData(3) keeps the current items and asks for page 3 with PAGESIZE 20. The user UUID goes
     * in the header params and the paging values go in the body.
     */
    final void loadData(int page) {

        if (page == 1) {
            coupons.clear();
            adapter.notifyDataSetChanged();
        }
        this.page = page;

        // Shows the BaseActivity loading indicator with a message; nothing in this class hides it.
        mLoading.show("获取数据中...");

        MeRequestParams paramsHead = new MeRequestParams();
        paramsHead.put("UUID", CurrentUserManager.getCurrentUser().getUUID());

        //请求body参数
        MeRequestParams paramsBody = new MeRequestParams();
        paramsBody.put("PAGENUM", String.valueOf(page));
        paramsBody.put("PAGESIZE", String.valueOf(20));

        LogUtil.error("AlreadyUsedCouponActivity", "URL=" + AppConfig.buildUrl(UrlConstants.GET_USED_COUPON_LIST));

        AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.GET_USED_COUPON_LIST), HttpsUtil.getNewHttpClient(), paramsHead, paramsBody, new CouponListResponseListener(this));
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
