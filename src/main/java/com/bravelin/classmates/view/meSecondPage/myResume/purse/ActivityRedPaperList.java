/*
 * Lists the user's red packets page by page in a pull-to-refresh list and links to the used
 * red-packets screen. onCreate wires the adapter over redPaperList and attaches the item-click,
 * pull-down and last-item listeners, then loads page 1. Each page request posts PAGENUM and
 * PAGESIZE and hands the page number to RedPaperListCallback. The listeners and callbacks receive
 * this activity and reach its package-visible paging, selection and dialog fields;
 * requestRedPaperCoupon, disableLoadMore and showRedPaperDialog are helpers exposed to them.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.control.classlib.RedPaperDialog;
import com.bravelin.classmates.modle.RedPaper;
import com.bravelin.classmates.modle.RedPaperListMessage;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityRedPaperList extends MyActivity implements OnClickListener
{
	PullToRefreshListView redPaperListView;
	RedPaperAdapter adapter;
	List<RedPaperListMessage> redPaperList;
	MeHttpUtil httpUtil;
	UserManager userSession;
	RedPaper redPaper;
	/**
	 * Set to 20 in onCreate before the first loadPage call, and sent with every page request.
	 */
	private int pageSize;
	View footerView;
	RedPaperDialog redPaperDialog;
	/**
	 * Paging state starts at index 0, with refreshing on, nothing selected (-1) and loading more
	 * allowed; within this class only disableLoadMore changes any of these fields.
	 */
	int pageIndex = 0;
	boolean isRefreshing = true;
	int selectedPosition = -1;
	boolean canLoadMore = true;
	Handler handler = new RedPaperListHandler(this);
	final void loadPage(int pageNum)
	{
		MeRequestParams headerParams = new MeRequestParams();
		// Requires a current user, because getUser() is dereferenced without a check. The numbers
		// are sent as decimal strings, so page 2 with a page size of 20 sends PAGENUM "2" and
		// PAGESIZE "20".
		headerParams.put("UUID", userSession.getUser().getUUID());
		
		MeRequestParams bodyParams = new MeRequestParams();
		bodyParams.put("PAGENUM", pageNum + "");
		bodyParams.put("PAGESIZE", pageSize + "");
		// pageNum is passed to the callback along with the activity, so the reply handler has the
		// page number that was requested.
		httpUtil.post(ApiUrls.RED_PAPER_LIST, RequestHeaders.create(), headerParams, bodyParams, new RedPaperListCallback(this, pageNum));
	}
	/** 按优惠券编号请求红包 */
	static void requestRedPaperCoupon(ActivityRedPaperList list, String couponId)
	{
		MeRequestParams headerParams = new MeRequestParams();
		// Static, so the caller passes the activity explicitly; like loadPage, it needs a current
		// user.
		headerParams.put("UUID", list.userSession.getUser().getUUID());
		
		MeRequestParams bodyParams = new MeRequestParams();
		bodyParams.put("COUPON_ID", couponId);
		list.httpUtil.post(ApiUrls.RED_PAPER_COUPON, RequestHeaders.create(), headerParams, bodyParams, new RedPaperCouponCallback(list));
	}
	static void disableLoadMore(ActivityRedPaperList list)
	{
		// Once this is false, nothing in this class sets it back to true.
		list.canLoadMore = false;
	}
	public final void showRedPaperDialog()
	{
		// A new dialog is built on each call and replaces the previous reference; touches outside
		// it do not close it.
		redPaperDialog = new RedPaperDialog(this);
		redPaperDialog.setContentView(R.layout.redpaper);
		redPaperDialog.setCanceledOnTouchOutside(false);
		redPaperDialog.show();
		
		// The OK button is looked up after show(), once the dialog's content view is set.
		Button okBtn=(Button) redPaperDialog.findViewById(R.id.redPaperOkBtn);
		
		okBtn.setOnClickListener(new RedPaperDialogOkListener(this));
		redPaperDialog.setOnDismissListener(new RedPaperDialogDismissListener(this));
	}
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.backLinear:
			finish();
			break;
		case R.id.usedRedPaperLinear://已使用的红包列表
			startActivity(new Intent(ActivityRedPaperList.this, ActivityUsedRedPaper.class));
			break;
		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_red_paper_list);
		httpUtil = MeHttpUtil.getInstance(this);
		userSession=UserManager.getInstance(this);
		pageSize = 20;
		redPaperListView=(PullToRefreshListView) findViewById(R.id.redPaperListView);
		LinearLayout usedRedPaperLayout=(LinearLayout) findViewById(R.id.usedRedPaperLinear);
		LinearLayout backLayout=(LinearLayout) findViewById(R.id.backLinear);
		usedRedPaperLayout.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		redPaperList=new ArrayList<RedPaperListMessage>();
		adapter=new RedPaperAdapter(this, redPaperList);
		redPaperListView.getRefreshableView().setAdapter(adapter);
		// Inflated with no parent and not attached to the list here.
		footerView = LayoutInflater.from(this).inflate(R.layout.listview_loading_footer, null);
		redPaperListView.getRefreshableView().setOnItemClickListener(new RedPaperItemClickListener(this));
		redPaperListView.setDownOnRefreshListener(new RedPaperRefreshListener(this));
		redPaperListView.setOnLastItemVisibleListener(new RedPaperLastItemListener(this));
		// The first page requested is 1; pageSize has to be set above before this call.
		loadPage(1);
	}
}
