/*
 * City picker screen. onCreate requests the city list and starts a thread that reads allArea.json
 * under the storage root. It also starts a single Baidu location fix. showCity records the located
 * name, and tapping the location row trims it and matches it against cityNames and choiceCities to
 * find a city id. It then gathers that city's areas from choiceAreas and posts an area request,
 * while the shared lists and adapters are passed as this activity to the callbacks, thread and
 * listeners.
 */
package com.bravelin.classmates.view.activityFirstPage;

import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.control.classlib.ScrollViewGridView;
import com.bravelin.classmates.control.classlib.ScrollViewListView;
import com.bravelin.classmates.modle.ChoiceArea;
import com.bravelin.classmates.modle.ChoiceCity;
import com.bravelin.classmates.modle.City;
import com.bravelin.classmates.modle.CityList;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.utils.StorageConfig;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityChoiceCity extends MyFragmentActivity implements View.OnClickListener {

	private TextView cityText;
	
	 private LocationClient locationClient;
	 public LocationListener2 locationListener;
	    
	    // 定位的查询条件
	    //1、定位模式
		private LocationClientOption.LocationMode locationMode = LocationClientOption.LocationMode.Hight_Accuracy;
	    //2、坐标系
	    private String coordType = "gcj02";
	    
	private RelativeLayout locationLayout;

	private ScrollViewListView cityListView;
	LinearLayout hotCityTitleLayout;
	LinearLayout hotCityLayout;
	private ScrollViewGridView hotCityGrid;

	private MeHttpUtil http;
	
	/**
	 * Kept in step with cityAdapter, which is built over this same list instance.
	 */
	List<ChoiceCity> choiceCities;
	private City currentCity;
	City selectedCity;
	List<CityList> cityLists;
	/**
	 * The located name minus its last character is looked up here before any city id search.
	 */
	List<String> cityNames;
	List<ChoiceArea> choiceAreas;
	/**
	 * areaIds and areaNames are filled together, so the same index refers to the same area.
	 */
	ArrayList<String> areaIds;
	ArrayList<String> areaNames;
	private String cityId;
	private String cityName;
	StringBuffer textBuffer = new StringBuffer();
	CityListAdapter cityAdapter;
	HotCityAdapter hotCityAdapter;

	/**
	 * Posts CITY_ID to the area endpoint; the callback receives both the display name and the id.
	 */
	void loadAreas(final String id,final String city) {
		MeRequestParams params = new MeRequestParams();
		params.put("CITY_ID", id);
		http.post(ApiUrls.cityAreaUrl,
				RequestHeaders.create(), params,
				new CityAreaCallback(ActivityChoiceCity.this,city,id));
	}

	Handler handler = new ChoiceCityHandler(this);

	/**
	 * A null name is ignored, so the "定位中..." placeholder stays until a real name arrives; a
	 * non-null name also becomes the cityName read by onClick.
	 */
	public final void showCity(String city) {
		try {
			if (city != null) {
				cityName = city;
				cityText.setText(city);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backLinear:
			finish();
			break;
		case R.id.acChoiceCityLocation:
			// Without a located name the tap does nothing.
			if (cityName != null&&cityName.length()>0) {
				String lastChar = cityName.substring(cityName.length()-1, cityName.length());
				// Drops the final character, so a located name "Abcd" is searched as "Abc".
				String city=cityName.substring(0, cityName.length()-1);
				System.out.println("-------city----------"+city);
				if(cityNames.contains(city)){
					if (choiceCities != null) {
						if (choiceCities.size() > 0) {
							// The loop does not break, so when several entries share the name the
							// last one's id wins; with no match cityId keeps its previous value.
							for (int i = 0; i < choiceCities.size(); i++) {
								if (city.equals(choiceCities.get(i).getCITYNAME())){
									cityId = choiceCities.get(i).getCITYID();
									System.out.println("------mId--------"+cityId);
								}
							}
						}
					}
					// Clearing first keeps areas from an earlier tap from piling up.
					areaIds.clear();
					areaNames.clear();
					for (int i = 0; i < choiceAreas.size(); i++) {
						if (cityId.equals(choiceAreas.get(i).getCITYID())) {
							areaIds.add(choiceAreas.get(i).getAREAID());
							areaNames.add(choiceAreas.get(i).getAREANAME());
						}
					}
					loadAreas(cityId,city);
				}
				else{
					// Shown when the trimmed name is not among the loaded city names.
					showToast(ActivityChoiceCity.this, "当前定位城市暂未开通", 1500);
				}
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_choice_city);
		
		http = MeHttpUtil.getInstance(this);

		// The lists are created before the adapters and callbacks below receive them.
		choiceCities = new ArrayList<ChoiceCity>();
		cityNames = new ArrayList<String>();
		choiceAreas = new ArrayList<ChoiceArea>();
		areaIds = new ArrayList<String>();
		areaNames = new ArrayList<String>();
		
		LinearLayout backLinear = (LinearLayout) findViewById(R.id.backLinear);
		hotCityLayout = (LinearLayout) findViewById(R.id.acChoiceHotCityLinear);
		hotCityTitleLayout = (LinearLayout) this.findViewById(R.id.acChoiceHotCityTitleLinear);
		cityText = (TextView) findViewById(R.id.acChoiceCityTv);
		cityText.setMovementMethod(ScrollingMovementMethod.getInstance());
		cityListView = (ScrollViewListView) this.findViewById(R.id.acChoiceCityListView);
		locationLayout = (RelativeLayout) this.findViewById(R.id.acChoiceCityLocation);
		hotCityGrid=(ScrollViewGridView)this.findViewById(R.id.acChoiceGridView);
		

		locationLayout.setOnClickListener(this);
		backLinear.setOnClickListener(this);

		cityLists=new ArrayList<CityList>();
		// The adapter holds the cityLists instance, so later additions to that list are what it
		// shows.
		hotCityAdapter=new HotCityAdapter(this, cityLists);
		hotCityGrid.setAdapter(hotCityAdapter);
		
		// Sends an empty parameter set, so every city is requested.
		http.post(ApiUrls.cityListUrl,
				RequestHeaders.create(), new MeRequestParams(), new CityListCallback(
						ActivityChoiceCity.this));
		cityAdapter = new CityListAdapter(
				ActivityChoiceCity.this, choiceCities);
		cityListView.setAdapter(cityAdapter);
		cityListView.setOnItemClickListener(new CityItemClickListener(this));
		
		/**
		 * 百度定位
		 */
		locationClient=new LocationClient(getApplicationContext());
		
		locationListener=new LocationListener2(this);
		   // 注册位置监听器
		locationClient.registerLocationListener(locationListener);
			 // 设置参数
		LocationClientOption option = new LocationClientOption();
		option.setAddrType("all");		
		option.setLocationMode(locationMode);
		option.setCoorType(this.coordType);
		// A scan span of 0 asks the Baidu client for one fix, not periodic updates.
		option.setScanSpan(0);
		option.setOpenGps(true);
		option.setLocationNotify(true);
		option.setIsNeedLocationDescribe(true);
		option.setIgnoreKillProcess(false);
		option.setIsNeedLocationPoiList(true);
		option.setIsNeedAddress(true);
		locationClient.setLocOption(option);
		
		// Resolves to rootDir followed by "/allArea.json".
		final String city_Filepath = new StringBuilder(String.valueOf(StorageConfig.rootDir)).append("/allArea.json").toString();
		AreaLoaderThread areaLoaderThread = new AreaLoaderThread(this, city_Filepath);
		areaLoaderThread.start();
		cityText.setText("定位中...");	
		locationClient.start();
		killBackgroundApps(ActivityChoiceCity.this);
	}
	
	@Override
	protected void onDestroy() {
		// Swapping in an empty layout detaches the views before the references below are dropped.
		setContentView(R.layout.view_null);
		choiceCities = null;
		cityNames = null;
		choiceAreas = null;
		areaIds = null;
		areaNames = null;
		cityLists=null;		
		locationMode=null ;
	    coordType=null ;
	    hotCityAdapter=null;
	    locationListener=null;
	    http=null;
	    currentCity=null;
	    selectedCity=null;
	    cityAdapter=null;
	    cityId=null;
	    locationClient=null;
	    cityName=null;
	    hotCityGrid=null;
	    textBuffer=null;
		super.onDestroy();
	}
@Override
protected void onStop() {
	// stop the location client when leaving the page
	locationClient.stop();
	// Location is started only in onCreate, so coming back to this screen after onStop does not
	// restart it.
	super.onStop();
}
}
