/*
 * Forwards the city name of each location fix to the city screen's handler as message 4. A null
 * fix, or a screen whose handler is not set yet, is skipped.
 */
package com.bravelin.classmates.view.activityFirstPage;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/** Shows the city the location fix names. */
public class LocationListener2 implements BDLocationListener {

    final ActivityChoiceCity activity;

    LocationListener2(ActivityChoiceCity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null && activity.handler != null) {
            activity.handler.obtainMessage(4, location.getCity()).sendToTarget();
        }
    }
}
