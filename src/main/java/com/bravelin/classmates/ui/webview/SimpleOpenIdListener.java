/*
 * Fetches an open id for the simple web activity and then closes it. onStart and onFinish frame
 * the request with the loading dialog. A success stores the RESULT value through
 * Sharedprences.saveOpenId, and a failure shows the server's RETURN_MSG in a toast. Both a failure
 * and a parsed success finish the activity.
 */
package com.bravelin.classmates.ui.webview;

import android.util.Log;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.Sharedprences;

import org.json.JSONException;
import org.json.JSONObject;

class SimpleOpenIdListener extends MeStringHttpResponseListener {

    final SimpleWebActivity activity;

    SimpleOpenIdListener(SimpleWebActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        Toast.makeText(activity,responseError.getRETURN_MSG(),Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        Log.e("devlog", content);
        try {
            JSONObject jsonObject = new JSONObject(content);
            // optString does not throw on a missing RESULT key, so whatever it returns is saved
            // and the activity still closes.
            String openId = jsonObject.optString("RESULT");
            Sharedprences.saveOpenId(activity,openId);
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.mLoading.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onFinish bracket the request with mLoading.show and mLoading.dismiss.
        activity.mLoading.show("请稍后...");
    }
}
