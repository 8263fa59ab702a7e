/*
 * Shows the home job list with two tabs, all jobs and emergency jobs, a four-tab drop-down filter
 * menu, pull-to-refresh and paged loading on scroll. Its package-visible fields are state shared
 * with the listener and handler classes beside it: filterParams, pageNum, hasMore, tabIndex and
 * jobList are read by the request methods and written by the filter listeners and the response
 * handlers. onViewCreated registers the city broadcast receiver and runs initViews, which builds
 * the lists and ends in loadData; loadData resets filters, reads city and coordinates from
 * MainActivity and requests page 1. Responses append to jobList and hand it back to jobAdapter.
 */
package com.bravelin.classmates.ui.main.home;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bravelin.classmates.receiver.LocationReceiver;
import com.bravelin.classmates.ui.dialog.LoadingDialog;
import com.bravelin.classmates.ui.entity.BalanceEntity;
import com.bravelin.classmates.ui.entity.CategoryEntity;
import com.bravelin.classmates.ui.entity.DistrictEntity;
import com.bravelin.classmates.ui.entity.JobEntity;
import com.bravelin.classmates.ui.entity.SortEntity;
import com.bravelin.classmates.ui.main.ChoiceCityActivity_;
import com.bravelin.classmates.ui.main.MainActivity;
import com.bravelin.classmates.ui.main.SearchActivity;
import com.bravelin.classmates.ui.viewwidget.dropdownmenu.DropDownMenu;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PositionFragment extends Fragment implements View.OnClickListener{
	/**
	 * Log tag used by this fragment's response handlers.
	 */
	static final String TAG = PositionFragment.class.getSimpleName();
	
	MainActivity mainActivity;
	private View rootView;
	private TextView locationCityText;
	private TextView searchText;
	private TextView allPositionText;
	private TextView urgentPositionText;
	
	ListView categoryFirstList;
	ListView categorySecondList;
	ListView sortList;
	ListView districtList;
	ListView balanceList;
	
	CategoryDropMenuAdapter categoryFirstAdapter;
	CategoryDropMenuAdapter categorySecondAdapter;
	SortDropMenuAdapter sortAdapter;
	DistrictDropMenuAdapter districtAdapter;
	BalanceDropMenuAdapter balanceAdapter;
	/**
	 * Taken from MainActivity.getTabHelper(); each request shows it and the response handlers
	 * dismiss it.
	 */
	LoadingDialog progressDialog;
	
	private LocationReceiver locationReceiver;
	/**
	 * Current city, set by loadData; its id is sent as CITY_ID and is the parent id for the
	 * district menu, so it must be loaded before any request.
	 */
	private DistrictEntity district;
	private String longitude = "";
	private String latitude = "";
	
	DropDownMenu dropDownMenu;
	PullToRefreshListView pullRefreshListView;
	/**
	 * Created in initViews and given to jobAdapter; requests for page 1 clear it, and response
	 * handlers append to it and then pass it to jobAdapter.setData.
	 */
	List<JobEntity> jobList;
	JobListAdapter jobAdapter;
	/**
	 * The visibility of its layout_loading view marks a pending page load: LoadMoreScrollListener
	 * sets it visible before requesting, and the handlers set it gone.
	 */
	View loadingFooter;
	
	/**
	 * Last page loaded; response handlers set it after a parsed reply, and resetTabStyles puts it
	 * back to 1.
	 */
	int pageNum = 1;
	/**
	 * Set from HAS_MORE in each parsed reply; while false, scrolling to the end requests nothing.
	 */
	boolean hasMore = true;
	/**
	 * Chooses the endpoint for reloads, refreshes and scroll loads.
	 */
	int tabIndex = 0;//0全部职位  1紧急求职
	/**
	 * Titles in the same order as popupViews and the tab indexes used in resetTabs.
	 */
	String[] tabTitles = { "分类", "区域", "排序", "结算" };
	private List<View> popupViews = new ArrayList<View>();

	/**
	 * These lists are replaced, not filled, by the database queries, so each new list has to be
	 * passed to its adapter through replaceData.
	 */
	List<CategoryEntity> firstCategories = new ArrayList<CategoryEntity>();
	List<CategoryEntity> secondCategories = new ArrayList<CategoryEntity>();
	List<SortEntity> sorts = new ArrayList<SortEntity>();
	List<DistrictEntity> districts = new ArrayList<DistrictEntity>();
	List<BalanceEntity> balances = new ArrayList<BalanceEntity>();

	/**
	 * Filter values sent with every job request under the keys JTID, AID, SORT and PAYDAY;
	 * resetFilters sets all four to empty strings and the drop-down listeners change them.
	 */
	HashMap<String, String> filterParams = new HashMap<String, String>();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView =  inflater.inflate(R.layout.fragment_main_position,null);
		return rootView;
	}
	
	/**
	 * Only valid after onCreateView has stored rootView.
	 */
	private View findViewInRoot(int id){
		return rootView.findViewById(id);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onViewCreated; the receiver was registered on the
		// activity, so it is unregistered there too.
		mainActivity.unregisterReceiver(locationReceiver);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mainActivity = (MainActivity) getActivity();
		progressDialog = mainActivity.getTabHelper();
		
		//注册广播，广播位置改变
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.bravelin.classmates.CITY_LOCATION_CHAGE");
		// LocationReceiver is given CityChangeListener, whose handleIntent calls loadData for this
		// action.
		locationReceiver = new LocationReceiver(new CityChangeListener(this));
		mainActivity.registerReceiver(locationReceiver, filter);
		
		initViews();
	}

	private void initViews(){
		jobList = new ArrayList<JobEntity>();
		popupViews.clear();
		
		jobAdapter = new JobListAdapter(this,getActivity(),R.layout.item_fragment_position,jobList);
		
		// The pull-to-refresh list is inflated here rather than found in the layout;
		// setDropDownMenu later places it as the menu's content view.
		pullRefreshListView = (PullToRefreshListView) LayoutInflater.from(getActivity()).inflate(R.layout.layout_pullrefresh_listview, null);
		loadingFooter = LayoutInflater.from(getActivity()).inflate(R.layout.listview_loading_footer, null);
		// The footer is added before setAdapter, which older ListView versions require.
		pullRefreshListView.getRefreshableView().addFooterView(loadingFooter);
		pullRefreshListView.getRefreshableView().setAdapter(jobAdapter);
		pullRefreshListView.setOnScrollListener(new LoadMoreScrollListener(this));
		pullRefreshListView.setDownOnRefreshListener(new RefreshListener(this));
		pullRefreshListView.getRefreshableView().setOnItemClickListener(new JobItemClickListener2(this));
		
		locationCityText = (TextView) findViewInRoot(R.id.fposition_tv_location_city);
		searchText = (TextView) findViewInRoot(R.id.fposition_tv_title_search);
		allPositionText = (TextView) findViewInRoot(R.id.fposition_tv_all_position);
		urgentPositionText = (TextView) findViewInRoot(R.id.fposition_tv_urgent_position);
		
		locationCityText.setOnClickListener(this);
		searchText.setOnClickListener(this);
		allPositionText.setOnClickListener(this);
		urgentPositionText.setOnClickListener(this);
		
		dropDownMenu = (DropDownMenu) findViewInRoot(R.id.fposition_dropdownmenu);
		
		// One popup holds both category levels; picking a first-level row fills the second list.
		View cateSelectView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_categoty_select, null);
		categoryFirstAdapter = new CategoryDropMenuAdapter(getActivity(), R.layout.item_dropdown_menu_option, firstCategories);
		categoryFirstList = ((ListView)cateSelectView.findViewById(R.id.category_select_listview_first));
		categoryFirstList.setDividerHeight(0);
		categoryFirstList.setAdapter(categoryFirstAdapter);
		categorySecondAdapter = new CategoryDropMenuAdapter(getActivity(), R.layout.item_dropdown_menu_option, secondCategories);
		categorySecondList = ((ListView)cateSelectView.findViewById(R.id.category_select_listview_second));
		categorySecondList.setDividerHeight(0);
		categorySecondList.setAdapter(categorySecondAdapter);
		districtList = new ListView(getActivity());
		districtAdapter = new DistrictDropMenuAdapter(getActivity(), R.layout.item_dropdown_menu_option, districts);
		districtList.setDividerHeight(0);
		districtList.setAdapter(districtAdapter);
		sortList = new ListView(getActivity());
		sortAdapter = new SortDropMenuAdapter(getActivity(), R.layout.item_dropdown_menu_option, sorts);
		sortList.setDividerHeight(0);
		sortList.setAdapter(sortAdapter);
		balanceList = new ListView(getActivity());
		balanceAdapter = new BalanceDropMenuAdapter(getActivity(), R.layout.item_dropdown_menu_option, balances);
		balanceList.setDividerHeight(0);
		balanceList.setAdapter(balanceAdapter);

		// Added in tab order, matching tabTitles: category, district, sort, settlement.
		popupViews.add(cateSelectView);
		popupViews.add(districtList);
		popupViews.add(sortList);
		popupViews.add(balanceList);
		categoryFirstList.setOnItemClickListener(new CategoryItemClickListener2(this));
		categorySecondList.setOnItemClickListener(new CategoryItemClickListener(this));
		districtList.setOnItemClickListener(new DistrictItemClickListener(this));
		sortList.setOnItemClickListener(new SortItemClickListener(this));
		balanceList.setOnItemClickListener(new BalanceItemClickListener(this));
		
		dropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), popupViews, pullRefreshListView);
		// Runs last because it needs the adapters, the drop-down menu and locationCityText set up
		// above.
		loadData();
	}

	/**
	 * Empty strings rather than missing keys, so every request carries all four filter parameters.
	 */
	private void resetFilters() {
		filterParams.put("JTID", "");
		filterParams.put("AID", "");
		filterParams.put("SORT", "");
		filterParams.put("PAYDAY", "");
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fposition_tv_title_search:
			startActivity(new Intent(mainActivity, SearchActivity.class));
			break;
		case R.id.fposition_tv_location_city:
			startActivity(new Intent(mainActivity, ChoiceCityActivity_.class));
			break;
		case R.id.fposition_tv_all_position:
			resetTabStyles();
			allPositionText.setBackgroundResource(R.drawable.pub_left_round_white_bg);
			allPositionText.setTextColor(getResources().getColor(R.color.theme_orange));
			// resetTabStyles has just set pageNum to 1, so this is a page-1 request that clears
			// jobList; tabIndex is updated after the call, and the response handlers do not read
			// it.
			requestJobs(pageNum);
			tabIndex = 0;
			break;
		case R.id.fposition_tv_urgent_position:
			resetTabStyles();
			urgentPositionText.setBackgroundResource(R.drawable.pub_right_round_white_bg);
			urgentPositionText.setTextColor(getResources().getColor(R.color.theme_orange));
			requestEmergencyJobs(pageNum);
			tabIndex = 1;
			break;
		default:
			break;
		}
	}
	
	/**
	 * Requests page 1 of the active tab with the current filters and city, leaving filters and
	 * menu selection as they are; CategoryItemClickListener2 calls it after clearing the category
	 * filter.
	 */
	final void reloadData() {
		if(tabIndex==0){
			requestJobs(1);
		}else if(tabIndex==1){
			requestEmergencyJobs(1);
		}
	}
	
	final void loadData(){
		// Filters are reset before the request below, so it goes out unfiltered.
		resetFilters();
		
		// Reread on every call so that a city-change broadcast picks up the new city and
		// coordinates.
		district = mainActivity.getCurrentCity();
		longitude = mainActivity.getLongitude();
		latitude = mainActivity.getLatitude();
		
		//加载岗位数据
		if(tabIndex==0){
			requestJobs(1);
		}else if(tabIndex==1){
			requestEmergencyJobs(1);
		}
		//加载选择框数据
		locationCityText.setText(district.getDistrictName());
		resetTabs();
		loadDropMenuData();
		
	}
	
	/**
	 * Reloads the four menus from local database tables; the district menu is queried with the
	 * current city id.
	 */
	private void loadDropMenuData(){
		//补贴排序
		sorts = SortDBManager.querySortList();
		sortAdapter.replaceData(sorts);
		//区域
		districts = DistrictDBManager.queryDropMenuList(district.getDistrictId());
		districtAdapter.replaceData(districts);
		//结算方式
		balances = BalanceDBManager.queryBalanceList();
		balanceAdapter.replaceData(balances);
		//工作分类
		firstCategories = CategoryDBManager.queryFirstCategoryList();
		categoryFirstAdapter.replaceData(firstCategories);
	}
	
	/**
	 * Restores the four default tab titles and selects row 0 in the first-level category,
	 * settlement, district and sort menus.
	 */
	private void resetTabs(){
		dropDownMenu.setTabTextAt(tabTitles[0], 0);
		dropDownMenu.setTabTextAt(tabTitles[1], 1);
		dropDownMenu.setTabTextAt(tabTitles[2], 2);
		dropDownMenu.setTabTextAt(tabTitles[3], 3);
		categoryFirstAdapter.setSelectedPosition(0);
		balanceAdapter.setSelectedPosition(0);
		districtAdapter.setSelectedPosition(0);
		sortAdapter.setSelectedPosition(0);
	}
	
	/**
	 * Besides clearing both tab styles, sets pageNum to 1 so a tab switch starts from the first
	 * page.
	 */
	private void resetTabStyles() {
		pageNum=1;
		urgentPositionText.setBackgroundColor(Color.TRANSPARENT);
		allPositionText.setBackgroundColor(Color.TRANSPARENT);
		urgentPositionText.setTextColor(Color.WHITE);
		allPositionText.setTextColor(Color.WHITE);
	}
	
	
	
	//==========================网络请求=======================
	
	final void requestJobs(int pageNum){
		// The parameter shadows the pageNum field, which changes only when JobAllResponseHandler
		// parses the reply. Page 1 empties jobList before sending, so the reply replaces the old
		// list.
		if(pageNum==1){
			jobList.clear();
		}
		progressDialog.showWithMessage("获取数据中...");
		MeRequestParams params = new MeRequestParams();
		params.put("CITY_ID",district.getDistrictId());
		params.put("COORDINATES_L", String.valueOf(longitude));
		params.put("COORDINATES_D", String.valueOf(latitude));
		params.put("PAGENUM", String.valueOf(pageNum));
		params.put("PAGESIZE", String.valueOf(20));
		// Read from filterParams, so loadData must have run resetFilters for these to hold values.
		params.put("JTID", filterParams.get("JTID"));
		params.put("AID", filterParams.get("AID"));
		params.put("PAYDAY", filterParams.get("PAYDAY"));
		params.put("SORT", filterParams.get("SORT"));
		
		// The handler is given the page number so it can record it as pageNum on success.
		AppConfig.getHttpUtil().post(AppConfig.buildUrl("/job/all"), 
				HttpsUtil.getNewHttpClient(), params, new JobAllResponseHandler(this,pageNum));
	}
	
	final void requestEmergencyJobs(int pageNum){
		// Same parameters as requestJobs, but sent to the emergency endpoint with
		// EmergencyResponseHandler; page 1 also clears jobList first.
		if(pageNum==1){
			jobList.clear();
		}
		progressDialog.showWithMessage("获取数据中...");
		MeRequestParams params = new MeRequestParams();
		params.put("CITY_ID", district.getDistrictId());
		params.put("COORDINATES_L", String.valueOf(longitude));
		params.put("COORDINATES_D", String.valueOf(latitude));
		params.put("PAGENUM", String.valueOf(pageNum));
		params.put("PAGESIZE", String.valueOf(20));
		params.put("JTID", filterParams.get("JTID"));
		params.put("AID", filterParams.get("AID"));
		params.put("PAYDAY", filterParams.get("PAYDAY"));
		params.put("SORT", filterParams.get("SORT"));
		
		AppConfig.getHttpUtil().post(AppConfig.buildUrl("/job/emergency"), HttpsUtil.getNewHttpClient(), 
				params, new EmergencyResponseHandler(this,pageNum));
	}
	
	
}
