package com.bravelin.classmates.common.location;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one location client (MApplication.locationService): screens register their listener,
 * pick the option to locate with, start it and stop it again when they leave.
 */
public class LocationService {

    private final LocationClient client;
    private LocationClientOption defaultOption;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }

    public void registerListener(BDLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /** Takes effect from the next start; a running client is stopped first. */
    public void setLocationOption(LocationClientOption option) {
        if (option != null) {
            client.stop();
            client.setLocOption(option);
        }
    }

    /** High accuracy, Baidu coordinates, with the address, one fix a start. */
    public LocationClientOption getDefaultLocationClientOption() {
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            defaultOption.setCoorType("bd09ll");
            defaultOption.setScanSpan(0);
            defaultOption.setIsNeedAddress(true);
            defaultOption.setOpenGps(true);
        }
        return defaultOption;
    }

    /** The option the client locates with now. */
    public LocationClientOption getOption() {
        return client.getLocOption();
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
