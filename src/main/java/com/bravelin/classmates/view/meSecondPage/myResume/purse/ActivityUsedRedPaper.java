/*
 * Shows the user's used red papers in a pull-to-refresh list that is loaded from the server one
 * page at a time. onCreate binds the views, puts a RedPaperUsedAdapter over redPaperList, and
 * attaches pull-to-refresh and last-item-visible listeners, each given this activity. Unlike the
 * coupon page, it attaches no item-click listener. Loading starts with page 1. loadPage sends the
 * UUID and PAGENUM/PAGESIZE, and RedPaperUsedCallback receives the reply. The paging state, views
 * and handler are package-visible so that same-package classes holding this activity can use them.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.modle.UsedRedPaper;
import com.bravelin.classmates.modle.UsedRedPaperListMessage;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityUsedRedPaper extends MyActivity implements OnClickListener{
	/****************************业务处理区*****************************************/
	private MeHttpUtil httpUtil;
	private UserManager userHelper;
	List<UsedRedPaperListMessage> redPaperList;
	UsedRedPaper usedRedPaper;
	RedPaperUsedAdapter adapter;
	private int pageSize;
	int pageNum = 0;
	boolean hasMore = true;
	
	int currentPage = 0;

	boolean autoLoadEnabled = true;
	/**加载已使用红包的某一页**/
	final void loadPage(int page) {
		MeRequestParams uuid = new MeRequestParams();
		// Unlike the withdraw page, this reads the UUID from getUser() with no login check.
		uuid.put("UUID", userHelper.getUser().getUUID());
	
		MeRequestParams params = new MeRequestParams();
		params.put("PAGENUM", String.valueOf(page));
		// This is recorded at send time, so currentPage reflects the last requested page, not the
		// last one that arrived.
		currentPage = page;
		params.put("PAGESIZE", String.valueOf(pageSize));
	
		httpUtil.post(ApiUrls.USED_RED_PAPER_LIST_URL, RequestHeaders.getHeaders(), uuid, params, new RedPaperUsedCallback(this));
	}
	
	/**
	 * Built with this activity in the field initializer, before onCreate.
	 */
	Handler handler = new RedPaperUsedHandler(this);
	
	/****************************以下是其他区*****************************************/
	PullToRefreshListView listView;
	LinearLayout emptyView;
	View loadingFooter;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backLinear:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_used_red_paper);
		
		httpUtil = MeHttpUtil.getInstance(this);
		userHelper = UserManager.getInstance(this);
		// Fixed at 20 items per page. It has to be set before the loadPage(1) call at the end of
		// onCreate.
		pageSize = 20;
		
		listView = (PullToRefreshListView) findViewById(R.id.redPaperUsedListView);
		LinearLayout backLinear = (LinearLayout) findViewById(R.id.backLinear);
		emptyView = (LinearLayout) findViewById(R.id.kongBai);
		backLinear.setOnClickListener(this);
		
		
		redPaperList = new ArrayList<UsedRedPaperListMessage>();

		adapter = new RedPaperUsedAdapter(this, redPaperList);
		listView.getRefreshableView().setAdapter(adapter);
		//刷新列表
		//加载更多视图
		loadingFooter = LayoutInflater.from(this).inflate(R.layout.listview_loading_footer, null);

		//加载监听
		listView.setDownOnRefreshListener(new RedPaperUsedRefreshListener(this));

		//滑动到末尾的监听
		listView.setOnLastItemVisibleListener(new RedPaperUsedLastItemListener(this));
		// The first request uses page 1, not the 0 the paging fields start with.
		loadPage(1);//开始加载的时候时第一页
	}
}
