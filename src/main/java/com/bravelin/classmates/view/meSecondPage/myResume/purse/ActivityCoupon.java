/*
 * Shows the user's coupons in a pull-to-refresh list that is fetched page by page from the
 * coupon-list endpoint. onCreate wires the buttons and the list, backs the adapter with the
 * couponMessages list, attaches the item-click, pull-down and last-item listeners, and then
 * requests page 1. loadPage posts the UUID as a path param and PAGENUM and PAGESIZE in the body.
 * The reply goes to CouponLoadCallback. That callback and the listeners are each given this
 * activity, so they work through its fields. onDestroy swaps in an empty layout and clears the
 * references.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.modle.CouponList;
import com.bravelin.classmates.modle.CouponListMessage;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡劵
 */
public class ActivityCoupon extends MyActivity implements View.OnClickListener {

    private MeHttpUtil httpUtil;
    private UserManager userSession;
    PullToRefreshListView couponListView;
    List<CouponListMessage> couponMessages;
    CouponAdapter couponAdapter;
    LinearLayout emptyLayout;
    int pageIndex = 0;
    /**
     * Set to 20 in onCreate and sent as PAGESIZE with every request, so page 2 asks the server for
     * the second block of 20 coupons.
     */
    private int pageSize;
    boolean hasMore = true;
    View footerView;
    CouponList couponList;
    /**
     * Holds 0 until onCreate's loadPage(1) sets it to 1. After that it names the page of the
     * latest request, whether or not that request's reply has arrived.
     */
    int currentPage = 0;

    /**
     * Taps open the used-coupon list or the strategy screen, or close this screen. Any other view
     * id is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.acCouponLinear:
                startActivity(new Intent(this, ActivityUsedCoupon.class));
                break;
            case R.id.backLinear:
                finish();
                break;
            case R.id.acCouponStrategyBtn:
                startActivity(new Intent(this, ActivityPower.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_coupon);
        httpUtil = MeHttpUtil.getInstance(this);
        userSession = UserManager.getInstance(this);
        pageSize = 20;

        couponListView = (PullToRefreshListView) findViewById(R.id.couponListView);
        LinearLayout usedCoupon = (LinearLayout) findViewById(R.id.acCouponLinear);
        LinearLayout back = (LinearLayout) findViewById(R.id.backLinear);
        Button couponStrategy = (Button) findViewById(R.id.acCouponStrategyBtn);
        emptyLayout = (LinearLayout) findViewById(R.id.kongBai);
        usedCoupon.setOnClickListener(this);
        back.setOnClickListener(this);
        couponStrategy.setOnClickListener(this);

        // The list is created before the adapter, so the adapter is handed this same list instance
        // from the start.
        couponMessages = new ArrayList<CouponListMessage>();
        couponAdapter = new CouponAdapter(this, couponMessages);
        couponListView.getRefreshableView().setAdapter(couponAdapter);


        // Inflated with a null parent, so the view gets no layout params from a parent at this
        // point.
        footerView = LayoutInflater.from(this).inflate(R.layout.listview_loading_footer, null);
        couponListView.getRefreshableView().setOnItemClickListener(new CouponItemClickListener(this));
        // 为listView设置一个刷新数据的监听器
        couponListView.setDownOnRefreshListener(new CouponRefreshListener(this));

        /**
         * 下拉上拉刷新的监听器
         */
        couponListView.setOnLastItemVisibleListener(new CouponLastItemListener(this));
        // Paging starts at 1 for requests, while currentPage and pageIndex hold 0 before any
        // request is made.
        loadPage(1);
    }

    /**
     * Requests one page of coupons. The page number goes out as PAGENUM and is stored in
     * currentPage first.
     */
    final void loadPage(int page){
        // The UUID goes in the path params and the paging values in the body. Numbers become
        // strings through + "", so page 3 is sent as "3".
        MeRequestParams meRequestParamsPath = new MeRequestParams();
        meRequestParamsPath.put("UUID", userSession.getUser().getUUID());
        MeRequestParams meRequestParamsBody = new MeRequestParams();
        meRequestParamsBody.put("PAGENUM", page + "");
        currentPage = page;
        meRequestParamsBody.put("PAGESIZE", pageSize + "");
        httpUtil.post(ApiUrls.COUPON_LIST, RequestHeaders.create(), meRequestParamsPath, meRequestParamsBody, new CouponLoadCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Swapping in an empty layout detaches the list views before the fields are nulled.
        // super.onDestroy runs last.
        setContentView(R.layout.view_null);
        couponListView = null;
        couponAdapter = null;
        couponMessages = null;
        httpUtil = null;
        userSession = null;
        couponList = null;
        super.onDestroy();
    }
}
