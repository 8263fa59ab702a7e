// Stand-in for the Baidu location SDK's LocationClient (stubs/sdk): a device stand-in. start() reports, on the main
// thread, to every registered listener the fix that these system properties give (defaults: a network fix in Tianjin):
//   stubs.location.type (61 GPS fix, 161 network fix, anything else a failed fix), stubs.location.latitude,
//   stubs.location.longitude, stubs.location.province, stubs.location.city, stubs.location.district.
// With a scan span of 1000 ms or more it goes on reporting every span until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentFix(option);
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    static BDLocation currentFix(LocationClientOption option) {
        int type = Integer.parseInt(System.getProperty("stubs.location.type", "161"));
        if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation) {
            return new BDLocation(type, Double.MIN_VALUE, Double.MIN_VALUE, null, null, null, option.coorType);
        }
        double latitude = Double.parseDouble(System.getProperty("stubs.location.latitude", "39.1170"));
        double longitude = Double.parseDouble(System.getProperty("stubs.location.longitude", "117.2010"));
        if (!option.isNeedAddress) {
            return new BDLocation(type, latitude, longitude, null, null, null, option.coorType);
        }
        return new BDLocation(type, latitude, longitude, System.getProperty("stubs.location.province", "天津市"),
                System.getProperty("stubs.location.city", "天津市"), System.getProperty("stubs.location.district", "和平区"),
                option.coorType);
    }
}
