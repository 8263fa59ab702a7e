/*
 * City picker screen. Once views are bound, initViews fills a list of all open cities from the
 * local district database, requests hot cities from the server, and shows the GPS city saved in
 * preferences. Item-click and response listeners receive this activity and call back into it.
 * saveCity posts the chosen city ID to the server, and sendLocationChangedBroadcast announces the
 * change under a fixed action. The city lists are created in onCreate, which ChoiceCityActivity_
 * runs before setting the layout, so the adapters never get null lists.
 */
package com.bravelin.classmates.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.db.DistrictDBManager;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.DistrictEntity;
import com.bravelin.classmates.control.classlib.ScrollViewGridView;
import com.bravelin.classmates.control.classlib.ScrollViewListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择页面
 */
public class ChoiceCityActivity extends BaseActivity {

    static final String TAG = ChoiceCityActivity.class.getSimpleName();
    ScrollView scrollView;
    TextView titleView;
    ScrollViewGridView cityGridView;
    TextView gpsCityView;
    TextView locationStatusView;
    ScrollViewListView cityListView;
    /**
     * Replaced wholesale by loadOpenCities with the database result. The list adapter therefore
     * gets the real data through replaceData, not through the empty list passed to its
     * constructor.
     */
    List<DistrictEntity> openCities;
    /**
     * Created empty in onCreate and handed to the hot-city grid adapter before the hot-city
     * request is sent.
     */
    List<DistrictEntity> hotCities;
    HotCityAdapter gridAdapter;
    private AllCityAdapter listAdapter;
    private Intent locationIntent;
    /**
     * longitude and latitude stay empty unless a GPS city is saved. In that case they are copied
     * from the global cache, falling back to "" when a key is absent.
     */
    private String longitude = "";
    private String latitude = "";

    // 选择的城市实体
    DistrictEntity currentDistrict = new DistrictEntity();

    /**
     * 保存选择的城市到服务器
     *
     * @param cityId 城市ID
     */
    void saveCity(String cityId) {
        // The loading dialog is shown before the POST, and SelectCityResponseListener receives the
        // city ID together with this activity.
        mLoading.show("保存中...");
        MeRequestParams mp = new MeRequestParams();
        mp.put("CITY_ID", cityId);
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/system/saveCityId")
                , HttpsUtil.getNewHttpClient(), mp, new SelectCityResponseListener(this, cityId));
    }

    public void goBack() {
        finish();
    }

    /**
     * 发送城市变更广播
     */
    final void sendLocationChangedBroadcast() {
        // A new intent is built each time and kept in a field. Only the action is set, so
        // receivers get no extras.
        locationIntent = new Intent();
        locationIntent.setAction("com.bravelin.classmates.CITY_LOCATION_CHAGE");
        sendBroadcast(locationIntent);

    }

    /**
     * Reads open cities synchronously from the local database and swaps them into the list
     * adapter. listAdapter must already exist, which initViews ensures by building it first.
     */
    private void loadOpenCities() {
        // 查询当前所有开通的城市
        openCities = DistrictDBManager.queryAllOpenCity();
        listAdapter.replaceData(openCities);
    }

    /**
     * Sends no parameters. The reply is handled asynchronously by CityListResponseListener, which
     * is given this activity.
     */
    private void loadHotCities() {
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/system/getHotCityList"),
                HttpsUtil.getNewHttpClient(), null, new CityListResponseListener(this));
    }

    /**
     * Runs once all views are bound.
     */
    public void initViews() {
        titleView.setText("城市选择");
        gpsCityView.setText("开始定位");
        // Both adapters must exist before loadOpenCities, which calls replaceData on listAdapter.
        gridAdapter = new HotCityAdapter(this, this, R.layout.item_gridview_choice_city, hotCities);
        listAdapter = new AllCityAdapter(this, this, R.layout.item_listview_choice_city, openCities);
        cityGridView.setAdapter(gridAdapter);
        cityListView.setAdapter(listAdapter);
        cityGridView.setOnItemClickListener(new ChoiceCityItemClickListener(this));
        cityListView.setOnItemClickListener(new CityItemClickListener(this));
        loadOpenCities();
        loadHotCities();
        // Posted rather than run directly, so it executes on the UI thread after the pending
        // layout pass.
        scrollView.post(new ScrollToTopRunnable(this));

        // An empty saved GPS city is shown as a failed location. Otherwise the city name is
        // displayed and the coordinates are read from the cache.
        if ("".equals(Sharedprences.getGpsCity(this))) {
            gpsCityView.setText("定位失败");
        } else {
            gpsCityView.setText(Sharedprences.getGpsCity(this));
            longitude = mGlobalCache.getCache("longitude") == null ? "" : mGlobalCache.getCache("longitude").toString();
            latitude = mGlobalCache.getCache("latitude") == null ? "" : mGlobalCache.getCache("latitude").toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before ChoiceCityActivity_ sets the content view and initViews runs.
        openCities = new ArrayList<DistrictEntity>();
        hotCities = new ArrayList<DistrictEntity>();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
