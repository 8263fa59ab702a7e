/*
 * Takes the first location fix delivered to WelcomeActivity and turns it into the app's current
 * city. A GPS or network fix is looked up by its city name and its coordinates are stored; any
 * other result falls back to a fixed city name. The city and coordinates go into the global cache,
 * and the city name goes into shared preferences.
 */
package com.bravelin.classmates.ui.main;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.db.DistrictDBManager;

public class GpsLocationListener implements BDLocationListener {
	final WelcomeActivity activity;
	public GpsLocationListener(WelcomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onReceiveLocation(BDLocation location) {
		if(activity.isFirstRun){
			activity.isFirstRun = false;
			LogUtil.debug(WelcomeActivity.TAG, "location error_code: "+location.getLocType());
			if(location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation){
				activity.city = DistrictDBManager.queryDistrict(location.getCity());
				activity.longitude = String.valueOf(location.getLongitude());
				activity.latitude = String.valueOf(location.getLatitude());
			}else{
				// On a failed fix, longitude and latitude keep whatever values the activity
				// already held.
				activity.city = DistrictDBManager.queryDistrict("天津市");
			}
			activity.mGlobalCache.putCache("city", activity.city);
			activity.mGlobalCache.putCache("longitude", activity.longitude);
			activity.mGlobalCache.putCache("latitude", activity.latitude);
			Sharedprences.saveGpsCity(activity, activity.city.getDistrictName()); //保存GPS定位城市信息
		}
	}
	
}
