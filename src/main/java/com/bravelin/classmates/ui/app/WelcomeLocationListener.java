package com.bravelin.classmates.ui.app;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bravelin.classmates.common.utils.Sharedprences;

/**
 * The first fix of a launch is kept: its city and district, and its coordinates in the cache.
 * A failed fix keeps the default city.
 */
class WelcomeLocationListener implements BDLocationListener {

    final WelcomeActivity activity;

    WelcomeLocationListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (!activity.firstLaunch) {
            return;
        }
        activity.firstLaunch = false;
        boolean located = location.getLocType() == BDLocation.TypeGpsLocation
                || location.getLocType() == BDLocation.TypeNetWorkLocation;
        activity.cityName = located ? location.getCity() : "天津市";
        activity.districtName = located ? location.getDistrict() : "";
        activity.district.setDistrictName(activity.cityName);
        activity.mGlobalCache.putCache("longitude", located ? String.valueOf(location.getLongitude()) : "");
        activity.mGlobalCache.putCache("latitude", located ? String.valueOf(location.getLatitude()) : "");
        Sharedprences.saveGpsCity(activity, activity.cityName);
    }
}
