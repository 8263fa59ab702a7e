/*
 * Lists the user's red envelopes page by page in a pull-to-refresh list and lets an item trigger a
 * grab request for one envelope. initViews builds the list, footer and adapter and requests page
 * 1. loadEnvelopes posts page requests and grabBonus posts a single grab, each with a response
 * listener object that is given this activity. showRedPaperDialog opens a reward dialog whose
 * button is handled by another listener. The list, adapter, page state and dialog fields are
 * package-private, so those listener classes can reach them.
 */
package com.bravelin.classmates.ui.mywallet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.RedEnvelopeAdapter;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.RedEnvelopeBean;
import com.bravelin.classmates.ui.entity.RedEnvelopeInfo;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.bravelin.classmates.user.CurrentUserManager;

import java.util.ArrayList;
import java.util.List;

public class MyRedEnvelopeActivity extends BaseActivity implements View.OnClickListener {
	private ImageView backImage;
	private TextView titleText;
	PullToRefreshListView listView;
	LinearLayout noDataLayout;
	private Button usedButton;
	List<RedEnvelopeInfo> envelopes;
	View footerView;
	/**
	 * Page most recently requested, set by loadEnvelopes before sending. hasMore starts true and
	 * nothing here changes it.
	 */
	int pageNum = 1;
	boolean hasMore = true;
	RedEnvelopeAdapter adapter;
	RedEnvelopeBean bean;
	Dialog redPaperDialog;

	/**
	 * Page 1 empties the list and refreshes the adapter before the request, so a pull-down refresh
	 * starts from an empty list; later pages add to what is shown. The header carries the current
	 * user's UUID, and the body carries PAGENUM with a fixed PAGESIZE of 20.
	 */
	void loadEnvelopes(int pn) {
		// the first page starts the list over
		if (pn == 1) {
			envelopes.clear();
			adapter.notifyDataSetChanged();
		}
		pageNum = pn;
		mLoading.show("获取数据中...");
		MeRequestParams header = new MeRequestParams();
		header.put("UUID", CurrentUserManager.getCurrentUser().getUUID());
		MeRequestParams params = new MeRequestParams();
		params.put("PAGENUM", String.valueOf(pn));
		params.put("PAGESIZE", String.valueOf(20));
		// Logs the built list URL at error level on every page request.
		LogUtil.error("MyRedEnvelopeActivity", "URL=" + AppConfig.buildUrl(UrlConstants.GET_RED_ENVELOPE_LIST));
		AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.GET_RED_ENVELOPE_LIST), HttpsUtil.getNewHttpClient(), header, params, new RedEnvelopeResponseListener(this));

	}

	/**
	 * Unlike loadEnvelopes, this shows no loading message and leaves pageNum and the list
	 * untouched. The reply goes to its own listener.
	 */
	void grabBonus(String couponId) {
		MeRequestParams header = new MeRequestParams();
		header.put("UUID", CurrentUserManager.getCurrentUser().getUUID());
		MeRequestParams params = new MeRequestParams();
		params.put("COUPON_ID", couponId);
		AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.BONUS), HttpsUtil.getNewHttpClient(), header, params, new RedEnvelopeListResponseListener(this));
	}

	private void initViews() {
		envelopes = new ArrayList<RedEnvelopeInfo>();
		listView = (PullToRefreshListView) findViewById(R.id.red_envelop_listview);
		footerView = LayoutInflater.from(this).inflate(R.layout.listview_loading_footer, null);
		// Added before setAdapter, because older list views refuse footers once an adapter is set.
		listView.getRefreshableView().addFooterView(footerView);
		adapter = new RedEnvelopeAdapter(envelopes, this);
		listView.getRefreshableView().setAdapter(adapter);
		backImage = (ImageView) findViewById(R.id.base_imgview_black_back);
		titleText = (TextView) findViewById(R.id.base_tv_black_title);
		noDataLayout = (LinearLayout) findViewById(R.id.lly_no_data);
		usedButton = (Button) findViewById(R.id.btn_already_used);
		listView.setOnScrollListener(new RedEnvelopeListScrollListener(this));
		listView.setDownOnRefreshListener(new RedEnvelopeListRefreshListener(this));
		backImage.setOnClickListener(this);
		usedButton.setOnClickListener(this);
		titleText.setText("红包");
		// Runs after envelopes and adapter are created, because page 1 clears the list and
		// notifies the adapter.
		loadEnvelopes(1);
		adapter.setClickCallback(new RedEnvelopeItemActionListener(this));

	}

	/**
	 * Each call builds a new dialog and overwrites redPaperDialog, so only the latest dialog stays
	 * reachable through the field. Touches outside the dialog don't close it.
	 */
	public void showRedPaperDialog() {
		redPaperDialog = new Dialog(this, R.style.Dialog);
		redPaperDialog.setContentView(R.layout.redpaper);
		redPaperDialog.setCanceledOnTouchOutside(false);
		redPaperDialog.show();
		Button btnOpen = (Button) redPaperDialog.findViewById(R.id.redPaperOkBtn);
		btnOpen.setOnClickListener(new RedEnvelopeDismissListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.base_imgview_black_back:
				finish();
				break;
			case R.id.btn_already_used:
				startActivity(new Intent(this, AlreadyUsedRedEnvelopeActivity.class));
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_red_envelope);
		initViews();
	}

}
