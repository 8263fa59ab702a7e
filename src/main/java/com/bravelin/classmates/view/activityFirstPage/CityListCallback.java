/*
 * Parses the hot cities reply into a City and posts it as message 2, which ChoiceCityHandler uses
 * to fill the hot city grid.
 */
package com.bravelin.classmates.view.activityFirstPage;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.modle.City;
import com.minonex.http.MeStringHttpResponseListener;

/** The hot cities: the handler shows them. */
class CityListCallback extends MeStringHttpResponseListener {

    final ActivityChoiceCity activity;

    CityListCallback(ActivityChoiceCity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // A City whose CITY_LIST is null or empty makes the handler hide the hot city views.
        activity.handler.obtainMessage(2, JSON.parseObject(content, City.class)).sendToTarget();
    }
}
