/*
 * Shows jobs near the user's cached city and coordinates, with a four-tab filter drop-down above a
 * pull-to-refresh list. onCreate reads the city and coordinates from the global cache and seeds
 * filterParams. initView runs once the views are bound: it builds the list and adapter, requests
 * page 1, reads the filter options from the local database and attaches one popup list per tab.
 * Filter listeners change filterParams and call loadJobs, which posts every filter with the page
 * number to /job/near.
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

public class NearbyJobActivity extends BaseActivity {

    static final String TAG = NearbyJobActivity.class.getSimpleName();
    TextView titleView;
    DropDownMenu dropDownMenu;
    PullToRefreshListView listView;
    View loadingFooter;
    CategoryDropMenuAdapter categoryAdapter;
    CategoryDropMenuAdapter subCategoryAdapter;
    SortDropMenuAdapter sortAdapter;
    DistrictDropMenuAdapter districtAdapter;
    BalanceDropMenuAdapter balanceAdapter;
    /**
     * The list shown by jobAdapter; it is created in initView, so loadJobs must not run before
     * initView.
     */
    List<JobEntity> jobs;
    NearbyJobAdapter jobAdapter;
    int page = 1;
    boolean hasMore = true;
    /**
     * Tab labels in order (category, district, sort, settlement); popupViews is filled in the same
     * order.
     */
    String[] tabTitles = {"分类", "区域", "排序", "结算"};
    private List<View> popupViews = new ArrayList<View>();
    List<CategoryEntity> categories = new ArrayList<CategoryEntity>();
    List<CategoryEntity> subCategories = new ArrayList<CategoryEntity>();
    List<SortEntity> sorts = new ArrayList<SortEntity>();
    List<DistrictEntity> districts = new ArrayList<DistrictEntity>();
    List<BalanceEntity> balances = new ArrayList<BalanceEntity>();
    /**
     * Request filters keyed by server parameter name; an empty string means that filter is not
     * applied.
     */
    HashMap<String, String> filterParams = new HashMap<String, String>();
    /**
     * Never null after onCreate, which falls back to a fixed default entity when no city is
     * cached.
     */
    private DistrictEntity city;
    /**
     * longitude and latitude hold strings, and are empty when the cache has no coordinates.
     */
    private String longitude;
    private String latitude;

    public void onBackClick() {
        finish();
    }

    // 供同包的监听器调用
    void loadJobs(int pageNum) {
        // 检查页码合法性
        if (pageNum < 1)
            return;

        // 清空内容
        if (pageNum == 1)
            jobs.clear();

        // 设置加载状态
        mLoading.showWithMessage("获取中...");

        // 创建请求
        MeRequestParams params = new MeRequestParams();
        // Page numbers below 1 have already returned early, and page 1 has cleared jobs so the new
        // results replace the old ones.
        params.put("CITY_ID", city.getDistrictId());
        // longitude is already a non-null String after onCreate, so String.valueOf passes it
        // through unchanged.
        params.put("COORDINATES_L", String.valueOf(longitude));
        params.put("COORDINATES_D", String.valueOf(latitude));
        params.put("PAGENUM", String.valueOf(pageNum));
        params.put("PAGESIZE", String.valueOf(20));
        // Filter values are sent exactly as stored, including empty strings for filters that are
        // not set.
        params.put("JTID", filterParams.get("JTID"));
        params.put("AID", filterParams.get("AID"));
        params.put("PAYDAY", filterParams.get("PAYDAY"));
        params.put("SORT", filterParams.get("SORT"));
        // The listener receives pageNum together with this activity.
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/job/near"), HttpsUtil.getNewHttpClient(), params, new NearbyJobListResponseListener(NearbyJobActivity.this, pageNum));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cached city is used when present; otherwise the default entity keeps loadJobs and
        // loadFilterData from dereferencing null.
        city = mGlobalCache.getCache("city") == null ? new DistrictEntity("12010000", "天津市", "12000000") : (DistrictEntity) mGlobalCache.getCache("city");
        // A missing coordinate becomes "" rather than null.
        longitude = mGlobalCache.getCache("longitude") == null ? "" : mGlobalCache.getCache("longitude").toString();
        latitude = mGlobalCache.getCache("latitude") == null ? "" : mGlobalCache.getCache("latitude").toString();

        // Seeded in onCreate because the subclass binds views, and so makes the first loadJobs
        // call, only after this method returns.
        initFilterParams();
    }

    private void initFilterParams() {
        filterParams.put("JTID", "");
        filterParams.put("AID", "");
        // SORT starts at "1" while the other filters start empty, so even the first request
        // carries a sort value.
        filterParams.put("SORT", "1");
        filterParams.put("PAYDAY", "");
    }

    private void loadFilterData() {
        sorts = SortDBManager.querySortList();
        // The district options depend on the city id, so city must be set before this runs.
        districts = DistrictDBManager.queryDropMenuList(city.getDistrictId());
        balances = BalanceDBManager.queryBalanceList();
        categories = CategoryDBManager.queryFirstCategoryList();
    }

    public void initView() {
        titleView.setText("附近职位");
        // 设置listview列表
        jobs = new ArrayList<JobEntity>();
        jobAdapter = new NearbyJobAdapter(NearbyJobActivity.this, NearbyJobActivity.this, R.layout.item_fragment_position, jobs);
        // The list is inflated on its own, not found in the layout, so it can be handed to the
        // drop-down menu as its content view.
        listView = (PullToRefreshListView) LayoutInflater.from(this).inflate(R.layout.layout_pullrefresh_listview, null);
        loadingFooter = LayoutInflater.from(this).inflate(R.layout.listview_loading_footer, null);
        // The footer is added before setAdapter, which older Android versions require for ListView
        // footers.
        listView.getRefreshableView().addFooterView(loadingFooter);
        listView.getRefreshableView().setAdapter(jobAdapter);
        listView.setOnScrollListener(new LoadMoreScrollListener(this));
        listView.setDownOnRefreshListener(new JobRefreshListener(this));
        listView.getRefreshableView().setOnItemClickListener(new JobItemClickListener(this));

        // Page 1 is requested before the filter options are read; the request needs only
        // filterParams, which onCreate has already set.
        loadJobs(1);

        // This replaces the filter list fields with new objects, so the drop-down adapters below
        // must be built after this call to use the loaded data.
        loadFilterData();

        View categoryView = LayoutInflater.from(this).inflate(R.layout.layout_categoty_select, null);
        categoryAdapter = new CategoryDropMenuAdapter(NearbyJobActivity.this, R.layout.item_dropdown_menu_option, categories);
        ListView firstCategoryList = (ListView) categoryView.findViewById(R.id.category_select_listview_first);
        firstCategoryList.setDividerHeight(0);
        firstCategoryList.setAdapter(categoryAdapter);


        // subCategories is still the empty list from its field initializer at this point.
        subCategoryAdapter = new CategoryDropMenuAdapter(NearbyJobActivity.this, R.layout.item_dropdown_menu_option, subCategories);
        ListView secondCategoryList = (ListView) categoryView.findViewById(R.id.category_select_listview_second);

        secondCategoryList.setDividerHeight(0);
        secondCategoryList.setAdapter(subCategoryAdapter);

        ListView districtList = new ListView(this);
        districtAdapter = new DistrictDropMenuAdapter(NearbyJobActivity.this, R.layout.item_dropdown_menu_option, districts);
        districtList.setDividerHeight(0);
        districtList.setAdapter(districtAdapter);

        ListView sortList = new ListView(this);
        sortAdapter = new SortDropMenuAdapter(NearbyJobActivity.this, R.layout.item_dropdown_menu_option, sorts);
        sortList.setDividerHeight(0);
        sortList.setAdapter(sortAdapter);

        ListView balanceList = new ListView(this);
        balanceAdapter = new BalanceDropMenuAdapter(NearbyJobActivity.this, R.layout.item_dropdown_menu_option, balances);
        balanceList.setDividerHeight(0);
        balanceList.setAdapter(balanceAdapter);

        // Popups are added in the same order as tabTitles: category, district, sort, settlement.
        popupViews.add(categoryView);
        popupViews.add(districtList);
        popupViews.add(sortList);
        popupViews.add(balanceList);

        firstCategoryList.setOnItemClickListener(new CategoryTabClickListener(NearbyJobActivity.this));
        secondCategoryList.setOnItemClickListener(new SubCategoryClickListener(NearbyJobActivity.this));
        districtList.setOnItemClickListener(new NearbyJobDistrictClickListener(NearbyJobActivity.this));
        sortList.setOnItemClickListener(new NearbyJobSortClickListener(NearbyJobActivity.this));
        balanceList.setOnItemClickListener(new NearbyJobPayDayClickListener(NearbyJobActivity.this));

        // Called last, once every popup list exists; it passes the tab labels, one popup per tab
        // and the job list as the menu's content.
        dropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), popupViews, listView);

    }

}
