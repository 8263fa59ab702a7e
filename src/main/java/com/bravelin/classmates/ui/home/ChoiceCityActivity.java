/*
 * Shows a city picker with a located-city row, a grid of hot cities and a list of open cities, and
 * sends a chosen city id to the server. onCreate binds views first. Then initViews starts
 * location, wires the adapters and click listeners, fills the open cities from the local district
 * table and requests the hot cities over the network. Each listener, adapter and callback is given
 * this activity and can reach its package-private fields, such as selectedCity and the located
 * city name and id. Location runs from startLocation until onStop unregisters the listener and
 * stops the service.
 */
package com.bravelin.classmates.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.location.BDLocationListener;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.MApplication;
import com.bravelin.classmates.common.location.LocationService;
import com.bravelin.classmates.common.utils.UMengUtils;
import com.bravelin.classmates.db.DistrictDBManager;
import com.bravelin.classmates.model.DistrictBean;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.viewwidget.ScrollViewGridView;
import com.bravelin.classmates.ui.viewwidget.ScrollViewListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择列表。
 */
public class ChoiceCityActivity extends BaseActivity {
    static final String TAG = ChoiceCityActivity.class.getSimpleName();

    private ImageView backImage;

    private TextView titleView;    //title

    private RelativeLayout locationLayout;
    TextView locationStatusView;
    TextView locationCityName;

    private ScrollViewListView cityListView;
    private ScrollViewGridView hotCityGridView;

    ScrollView scrollView;        //滚动父容器

    List<DistrictBean> hotCities;
    List<DistrictBean> openCities;

    HotCityAdapter hotCityAdapter;
    private OpenCityAdapter openCityAdapter;

    // 定位相关
    private LocationService locationService;
    public BDLocationListener locationListener;
    boolean firstLocate = true;

    String locatedCityName = "";
    String locatedCityId = "";

    /**
     * Starts as an empty bean, so confirmSelectedCity sends nothing until a district name has been
     * set on it.
     */
    DistrictBean selectedCity = new DistrictBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choice_city);

        // bindViews must run first, because it creates both lists and finds every view that
        // initViews hands to adapters and listeners.
        bindViews();
        initViews();

        UMengUtils.Page_View(this, "城市选择列表");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ChoiceCityActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ChoiceCityActivity");
    }

    private void initViews() {

        // Location is started before the lists are filled; results come back through the listener
        // registered in startLocation.
        startLocation();

        // Both adapters are built over the empty lists from bindViews; the open list is handed
        // over later by loadOpenCities and the hot list is requested from the server.
        hotCityAdapter = new HotCityAdapter(this, this, R.layout.item_gridview_choice_city, hotCities);
        openCityAdapter = new OpenCityAdapter(this, this, R.layout.item_listview_choice_city, openCities);

        hotCityGridView.setAdapter(hotCityAdapter);
        cityListView.setAdapter(openCityAdapter);

        locationLayout.setOnClickListener(new LocationClickListener(this));        //点击切换定位城市
        backImage.setOnClickListener(new BackClickListener(this));                //返回

        //热门城市选择
        hotCityGridView.setOnItemClickListener(new HotCityItemClickListener(this));
        //开通城市切换
        cityListView.setOnItemClickListener(new OpenCityItemClickListener(this));

        // Must follow the adapter setup above, since loadOpenCities calls setData on
        // openCityAdapter, which would still be null before it.
        loadOpenCities();
        loadHotCities();

        // Posted rather than run now, so the runnable executes on the UI thread only after this
        // setup has returned.
        scrollView.post(new ScrollToTopRunnable(this));
    }

    private void bindViews() {
        openCities = new ArrayList<>();
        hotCities = new ArrayList<>();

        backImage = (ImageView) findViewById(R.id.base_imgview_black_back);

        locationLayout = (RelativeLayout) findViewById(R.id.choice_city_location);
        locationStatusView = (TextView) findViewById(R.id.location_city_staus);
        locationCityName = (TextView) findViewById(R.id.location_city_name);

        titleView = (TextView) findViewById(R.id.base_tv_black_title);
        titleView.setText("城市选择");    //设置标题


        scrollView = (ScrollView) findViewById(R.id.mScrollView);
        cityListView = (ScrollViewListView) findViewById(R.id.choice_city_listview);
        hotCityGridView = (ScrollViewGridView) findViewById(R.id.choice_city_gridview);
    }

    public void confirmSelectedCity() {
        // Checks the name but sends the id: a null bean or an empty name sends no request, while a
        // bean with a name and id "X" posts CITY_ID "X".
        if (selectedCity != null && !TextUtils.isEmpty(selectedCity.getDistrictName())) {
            // 服务器保存城市ID
            saveCity(selectedCity.getDistrictId());
        }
    }

    private void loadOpenCities() {
        // The field is replaced with the query result rather than filled in place, so the adapter
        // must be given the new list through setData.
        openCities = DistrictDBManager.queryAllOpenCity();
        openCityAdapter.setData(openCities);
    }

    private void loadHotCities() {
        MeRequestParams rp = new MeRequestParams();
        // No parameters are sent; HotCityCallback receives the reply along with this activity.
        sendRequest("/system/getHotCityList", rp, true, false, new HotCityCallback(this));
    }

    final void saveCity(final String locationCityId) {
        MeRequestParams rp = new MeRequestParams();
        rp.put("CITY_ID", locationCityId);
        // The saved id is also handed to the callback, so it is at hand when the reply arrives.
        sendRequest("/system/saveCityId", rp, true, false, new SaveCityCallback(this, locationCityId));
    }

    /*定位开始*/
    private void startLocation() {
        locationListener = new LocationResultListener(this);
        locationService = MApplication.locationService;
        // The service is shared through MApplication, so this listener must be removed again in
        // onStop.
        locationService.registerListener(locationListener);

        //通过启动的intent 获取来源信息
        int from = getIntent().getIntExtra("from", 0);
        if (from == 0) { // 默认模式
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (from == 1) { // 模式2
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();
    }

    /*定位*/
    @Override
    protected void onStop() {
        // The listener is removed before the shared service is stopped, so this activity is no
        // longer registered once it leaves the screen.
        locationService.unregisterListener(locationListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();
    }
}
