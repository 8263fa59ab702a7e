package com.bravelin.classmates.ui.exemption;

import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Tools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches training content for TrainContentActivity and renders its TRAINCONTEXT HTML in the web
 * view.
 */
class TrainContentResponseListener extends MeStringHttpResponseListener {
    final TrainContentActivity activity;
    
    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
        LogUtil.debug(TrainContentActivity.TAG, (new StringBuilder()).append("statusCode:").append(i).toString());
        LogUtil.debug(TrainContentActivity.TAG, (new StringBuilder()).append("content:").append(s).toString());
        activity.mLoading.dismiss();
        ResponseError responseerror = JsonUtil.parseObject(ResponseError.toJsonString(s), ResponseError.class);
        activity.showToastMsgShort(responseerror.getRETURN_MSG());
    }
    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        LogUtil.debug(TrainContentActivity.TAG, (new StringBuilder()).append("statusCode:").append(i).toString());
        LogUtil.debug(TrainContentActivity.TAG, (new StringBuilder()).append("content:").append(s).toString());
        if (i == 200)
            try {
                JSONObject jsonobject = new JSONObject(s);
                // Kept on the activity as well as rendered. A JSON error leaves both the field and
                // the page unchanged.
                activity.content = Tools.getJsonString(jsonobject, "TRAINCONTEXT");
                // The HTML is rendered straight from the string with an about:blank base, so no
                // page is fetched by URL.
                activity.webView.loadDataWithBaseURL("about:blank", activity.content, "text/html", "utf-8", null);
            } catch(JSONException jsonexception) {
                jsonexception.printStackTrace();
            }
    }
    
    TrainContentResponseListener(TrainContentActivity traincontentactivity) {
        activity = traincontentactivity;
    }
}
