/*
 * Shows the current user's coupons in a pull-to-refresh list that is filled from the server one
 * page at a time. initViews wires the views, adapter and listeners, then asks for page 1;
 * loadCoupons sends each page request and hands the reply to a separate response listener object
 * that is given this activity. The list, adapter, page number and more-pages flag are
 * package-private, so listener classes in this package can read and update them between calls.
 */
package com.bravelin.classmates.ui.mywallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.CouponAdapter;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.CouponEntity;
import com.bravelin.classmates.ui.entity.CouponEntityBean;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity implements View.OnClickListener {
	PullToRefreshListView couponListView;
	LinearLayout noDataLayout;
	private Button usedButton;
	private LinearLayout backLayout;
	private TextView strategyText;
	CouponAdapter couponAdapter;
	/**
	 * Backs couponAdapter. The same list object is kept for the activity's life and is only
	 * cleared and refilled, so the adapter never needs a new list.
	 */
	List<CouponEntity> coupons;
	View footerView;
	/**
	 * Page most recently requested; loadCoupons sets it before each request. hasMore starts true
	 * and nothing in this class changes it.
	 */
	int pageNum = 1;
	boolean hasMore = true;
	CouponEntityBean couponBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_my_coupon);
		initViews();
	}

	private void initViews() {
		backLayout = (LinearLayout) findViewById(R.id.back);
		backLayout.setOnClickListener(this);
		strategyText = (TextView) findViewById(R.id.coupon_strategy);
		strategyText.setOnClickListener(this);
		coupons = new ArrayList<CouponEntity>();
		couponListView = (PullToRefreshListView) findViewById(R.id.red_envelop_listview);
		footerView = LayoutInflater.from(this).inflate(R.layout.listview_loading_footer, null);
		// The loading footer is added before setAdapter, because older Android list views reject
		// addFooterView once an adapter is set.
		couponListView.getRefreshableView().addFooterView(footerView);
		couponAdapter = new CouponAdapter(coupons, this);
		couponListView.getRefreshableView().setAdapter(couponAdapter);
		noDataLayout = (LinearLayout) findViewById(R.id.lly_no_data);
		usedButton = (Button) findViewById(R.id.btn_already_used);
		couponListView.setOnScrollListener(new CouponListScrollListener(this));
		couponListView.setDownOnRefreshListener(new CouponListRefreshListener(this));
		usedButton.setOnClickListener(this);
		// Must come after coupons and couponAdapter exist, because loadCoupons clears the list and
		// notifies the adapter.
		loadCoupons(1);
		couponAdapter.setListener(new CouponItemActionListener(this));
	}

	/**
	 * pn counts from 1. Page 1 empties the list and refreshes the adapter so old rows vanish while
	 * the request runs. Later pages keep what is shown: loadCoupons(3) sends PAGENUM "3" and
	 * PAGESIZE "20" and leaves the existing rows in place.
	 */
	final void loadCoupons(int pn) {
		// the first page starts the list over
		if (pn == 1) {
			coupons.clear();
			couponAdapter.notifyDataSetChanged();
		}
		pageNum = pn;
		mLoading.show("获取数据中...");
		MeRequestParams header = new MeRequestParams();
		UserInfo user = CurrentUserManager.getCurrentUser();
		// With no signed-in user the header is still sent, carrying an empty UUID.
		header.put("UUID", user == null ? "" : user.getUUID());
		MeRequestParams params = new MeRequestParams();
		params.put("PAGENUM", String.valueOf(pn));
		params.put("PAGESIZE", String.valueOf(20));
		AppConfig.getHttpUtil().post(AppConfig.buildUrl("/businessActivity/couponList"), HttpsUtil.getNewHttpClient(), header, params, new CouponListResponseListener2(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				onBackPressed();
				break;
			case R.id.coupon_strategy:
				startActivity(new Intent(this, MyCouponStragetyActivity.class));
				break;
			case R.id.btn_already_used:
				startActivity(new Intent(this, AlreadyUsedCouponActivity.class));
				break;
		}
	}
}
