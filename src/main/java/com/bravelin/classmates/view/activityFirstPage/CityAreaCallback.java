/*
 * Turns the server's answer about keeping the chosen city into a handler message. On success it
 * posts message 3 with the id and the name. On failure it posts message 0 with the server's
 * RETURN_MSG, which is shown as a toast.
 */
package com.bravelin.classmates.view.activityFirstPage;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** The chosen city was kept by the server: the handler hands it back to the caller. */
class CityAreaCallback extends MeStringHttpResponseListener {

    final ActivityChoiceCity activity;
    final String city;
    final String id;

    CityAreaCallback(ActivityChoiceCity activity, String city, String id) {
        this.activity = activity;
        this.city = city;
        this.id = id;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The order id then name matches chosen[0] as CITY_ID and chosen[1] as CITY_NAME in
        // ChoiceCityHandler.
        activity.handler.obtainMessage(3, new String[]{id, city}).sendToTarget();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // ResponseError.toJsonString turns the failure body into JSON before RETURN_MSG is read
        // from it.
        activity.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }
}
