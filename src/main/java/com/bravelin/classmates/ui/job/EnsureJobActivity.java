/*
 * Shows a filterable, paged job list fetched from the /job/secured endpoint. onCreate reads the
 * current district and coordinates from the global cache and resets the filters; initViews, which
 * needs titleView and dropDownMenu bound first, then builds the pull-to-refresh job list, requests
 * page 1, loads the filter options from local databases and wires four drop-down menus. Clicks,
 * scrolling and pull-down refresh are handled by separate listener classes that receive this
 * activity, and the server reply goes to JobListResponseListener with the page number.
 * filterParams holds the four filter values that loadJobs sends with each request.
 */
package com.bravelin.classmates.ui.job;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.BalanceDropMenuAdapter;
import com.bravelin.classmates.adapter.CategoryDropMenuAdapter;
import com.bravelin.classmates.adapter.DistrictDropMenuAdapter;
import com.bravelin.classmates.adapter.SortDropMenuAdapter;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.db.BalanceDBManager;
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.db.DistrictDBManager;
import com.bravelin.classmates.db.SortDBManager;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.BalanceEntity;
import com.bravelin.classmates.ui.entity.CategoryEntity;
import com.bravelin.classmates.ui.entity.DistrictEntity;
import com.bravelin.classmates.ui.entity.JobEntity;
import com.bravelin.classmates.ui.entity.SortEntity;
import com.bravelin.classmates.ui.viewwidget.dropdownmenu.DropDownMenu;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 同窗担保岗位页面
 * 
 */
public class EnsureJobActivity extends BaseActivity {

	static final String TAG = EnsureJobActivity.class.getSimpleName();

	/**
	 * Not assigned in this class; they must be bound from the layout before initViews runs, or its
	 * first lines throw a NullPointerException.
	 */
	TextView titleView;
	DropDownMenu dropDownMenu;

	// 职位列表
	PullToRefreshListView pullRefreshListView;
	View loadingFooter;

	public void initViews() {
		this.titleView.setText("同窗担保");
		// Created before the adapter so the adapter is given the same list object that loadJobs
		// clears when page 1 is requested.
		this.jobList = new ArrayList<JobEntity>();
		this.jobListAdapter = new JobListAdapter(this, this,
				R.layout.item_fragment_position, this.jobList);
		this.pullRefreshListView = (PullToRefreshListView) LayoutInflater
				.from(this).inflate(R.layout.layout_pullrefresh_listview, null);
		// 加载更多
		this.loadingFooter = LayoutInflater.from(this).inflate(
				R.layout.listview_loading_footer, null);
		// The footer is added before setAdapter because older Android ListView versions accept
		// footers only before an adapter is set.
		this.pullRefreshListView.getRefreshableView()
				.addFooterView(this.loadingFooter);
		this.pullRefreshListView.getRefreshableView()
				.setAdapter(this.jobListAdapter);

		this.pullRefreshListView
				.setOnScrollListener(new EnsureJobScrollListener(this));
		this.pullRefreshListView
				.setDownOnRefreshListener(new EnsureJobRefreshListener(this));

		this.pullRefreshListView.getRefreshableView().setOnItemClickListener(new EnsureJobItemClickListener(EnsureJobActivity.this));

		// Safe to request before the filter data loads, since loadJobs needs only currentDistrict,
		// the coordinates and filterParams, all set in onCreate.
		this.loadJobs(1);

		// loadFilterData replaces the sorts, districts, balances and firstCategories list objects,
		// so it must run before the adapters below are built; adapters built earlier would be
		// given the old empty lists.
		this.loadFilterData();

		/***  构造drop down menu s  ***/
		// 一级分类
		View categoryView = LayoutInflater.from(this).inflate(
				R.layout.layout_categoty_select, null);
		this.firstCategoryAdapter = new CategoryDropMenuAdapter(this,
				R.layout.item_dropdown_menu_option, this.firstCategories);
		ListView firstCategoryListView = (ListView) categoryView
				.findViewById(R.id.category_select_listview_first);
		firstCategoryListView.setDividerHeight(0);
		firstCategoryListView.setAdapter(this.firstCategoryAdapter);
		// 二级分类
		this.secondCategoryAdapter = new CategoryDropMenuAdapter(this,
				R.layout.item_dropdown_menu_option, this.secondCategories);
		ListView secondCategoryListView = (ListView) categoryView
				.findViewById(R.id.category_select_listview_second);
		secondCategoryListView.setDividerHeight(0);
		secondCategoryListView.setAdapter(this.secondCategoryAdapter);

		final ListView districtListView = new ListView(this);
		this.districtAdapter = new DistrictDropMenuAdapter(this,
				R.layout.item_dropdown_menu_option, this.districts);
		districtListView.setDividerHeight(0);
		districtListView.setAdapter(this.districtAdapter);

		final ListView sortListView = new ListView(this);
		this.sortAdapter = new SortDropMenuAdapter(this,
				R.layout.item_dropdown_menu_option, this.sorts);
		sortListView.setDividerHeight(0);
		sortListView.setAdapter(this.sortAdapter);

		final ListView balanceListView = new ListView(this);
		this.balanceAdapter = new BalanceDropMenuAdapter(this,
				R.layout.item_dropdown_menu_option, this.balances);
		balanceListView.setDividerHeight(0);
		balanceListView.setAdapter(this.balanceAdapter);

		// Added in the same order as tabTitles, so the i-th view pairs with the i-th title;
		// calling initViews again would append a second set of four views to this same list.
		this.popupViews.add(categoryView);
		this.popupViews.add(districtListView);
		this.popupViews.add(sortListView);
		this.popupViews.add(balanceListView);

		// 点击事件
		firstCategoryListView
				.setOnItemClickListener(new CategoryTabClickListener2(this));
		secondCategoryListView
				.setOnItemClickListener(new SubCategoryClickListener2(this));
		districtListView
				.setOnItemClickListener(new DistrictClickListener(this));
		sortListView.setOnItemClickListener(new SortFilterClickListener(this));
		balanceListView.setOnItemClickListener(new BalanceFilterClickListener(
				this));
		/*** 构造drop down menu e ***/

		this.dropDownMenu.setDropDownMenu(Arrays.asList(this.tabTitles), this.popupViews,
				this.pullRefreshListView);
	}

	public void goBack() {
		this.finish();
	}

	/**
	 * Paging starts at page 1 with more pages assumed available.
	 */
	int pageIndex = 1;
	boolean hasMore = true;

	List<JobEntity> jobList;
	JobListAdapter jobListAdapter;

	/**
	 * 加载职位列表
	 */
	void loadJobs(int page) {

		// Pages are 1-based; zero or a negative page sends no request and leaves the list
		// untouched.
		if (page < 1) {
			return;
		}

		// Page 1 is a fresh load, so existing rows are dropped first; later pages skip this. For
		// page 3 the request carries PAGENUM "3" and PAGESIZE "20".
		if (page == 1) {
			this.jobList.clear();
		}

		// 显示loading
		this.mLoading.showWithMessage("获取数据中...");
		// 发送request
		MeRequestParams params = new MeRequestParams();
		// currentDistrict is set by onCreate, with a default when the cache has no city, and the
		// coordinates are empty strings when the cache has none.
		params.put("CITY_ID", this.currentDistrict.getDistrictId());
		params.put("COORDINATES_L", String.valueOf(this.longitude));
		params.put("COORDINATES_D", String.valueOf(this.latitude));
		params.put("PAGENUM", String.valueOf(page));
		params.put("PAGESIZE", String.valueOf(20));
		// resetFilterParams put all four keys, so unless a value was changed since, these lookups
		// give empty strings rather than null.
		params.put("JTID", this.filterParams.get("JTID"));
		params.put("AID", this.filterParams.get("AID"));
		params.put("PAYDAY", this.filterParams.get("PAYDAY"));
		params.put("SORT", this.filterParams.get("SORT"));
		// The listener receives this activity and the requested page number.
		AppConfig.getHttpUtil().post(AppConfig.buildUrl("/job/secured"),
				HttpsUtil.getNewHttpClient(), params,
				new JobListResponseListener(this, page));
	}

	HashMap<String, String> filterParams = new HashMap<String, String>();

	private void resetFilterParams() {
		// An empty string stands for no filter on that key; these are exactly the four keys
		// loadJobs reads from the map.
		this.filterParams.put("JTID", "");
		this.filterParams.put("AID", "");
		this.filterParams.put("SORT", "");
		this.filterParams.put("PAYDAY", "");
	}

	/***  筛选 s  ***/
	String[] tabTitles = { "分类", "区域", "排序", "结算" };
	private List<View> popupViews = new ArrayList<View>();

	// 当前城市区域
	private DistrictEntity currentDistrict;
	/**
	 * Kept as strings, empty when the global cache has no coordinate.
	 */
	private String longitude;
	private String latitude;

	List<CategoryEntity> firstCategories = new ArrayList<CategoryEntity>();
	CategoryDropMenuAdapter firstCategoryAdapter;
	List<CategoryEntity> secondCategories = new ArrayList<CategoryEntity>();
	CategoryDropMenuAdapter secondCategoryAdapter;
	SortDropMenuAdapter sortAdapter;
	DistrictDropMenuAdapter districtAdapter;
	BalanceDropMenuAdapter balanceAdapter;

	List<SortEntity> sorts = new ArrayList<SortEntity>();
	List<DistrictEntity> districts = new ArrayList<DistrictEntity>();
	List<BalanceEntity> balances = new ArrayList<BalanceEntity>();

	/**
	 * 加载筛选条件数据，从数据库
	 */
	private void loadFilterData() {
		// Each query result replaces the field, discarding the empty list created at declaration;
		// the district query uses the current district id, so onCreate must have set
		// currentDistrict first.
		this.sorts = SortDBManager.querySortList();
		this.districts = DistrictDBManager
				.queryDropMenuList(this.currentDistrict.getDistrictId());
		this.balances = BalanceDBManager.queryBalanceList();
		this.firstCategories = CategoryDBManager.queryFirstCategoryList();
	}

	/***  筛选 e  ***/

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// In the EnsureJobActivity_ subclass the layout is set after this method returns, so
		// everything set up here is ready when initViews runs.
		super.onCreate(savedInstanceState);

		// A missing "city" entry falls back to a fixed default district; any stored value must be
		// a DistrictEntity or the cast throws ClassCastException.
		this.currentDistrict = (DistrictEntity) (this.mGlobalCache.getCache("city") == null 
				? new DistrictEntity("12010000", "天津市", "12000000")
				: this.mGlobalCache.getCache("city"));
		// Any cached object is turned into a string with toString; an absent entry becomes an
		// empty string.
		this.longitude = this.mGlobalCache.getCache("longitude") == null ? "" : this.mGlobalCache.getCache("longitude").toString();
		this.latitude = this.mGlobalCache.getCache("latitude") == null ? "" : this.mGlobalCache.getCache("latitude").toString();

		// 初始化默认筛选条件
		this.resetFilterParams();
	}

}
