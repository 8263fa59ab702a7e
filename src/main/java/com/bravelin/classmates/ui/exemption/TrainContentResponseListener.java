/*
 * Handles the reply carrying training content for TrainContentActivity. On a 200 reply
 * TRAINCONTEXT is read from the JSON body, stored in the activity's content field and rendered as
 * UTF-8 HTML in the web view. A failure dismisses the loading dialog and toasts the RETURN_MSG
 * parsed from the body.
 */
package com.bravelin.classmates.ui.exemption;

import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class TrainContentResponseListener extends MeStringHttpResponseListener {
    final TrainContentActivity activity;
    
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug(TrainContentActivity.TAG, (new StringBuilder()).append("statusCode:").append(statusCode).toString());
        LogUtil.debug(TrainContentActivity.TAG, (new StringBuilder()).append("content:").append(content).toString());
        activity.mLoading.dismiss();
        ResponseError responseError = JsonUtil.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgShort(responseError.getRETURN_MSG());
    }
    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(TrainContentActivity.TAG, (new StringBuilder()).append("statusCode:").append(statusCode).toString());
        LogUtil.debug(TrainContentActivity.TAG, (new StringBuilder()).append("content:").append(content).toString());
        // A body that is not valid JSON only prints a stack trace; the content field and web view
        // keep their previous values.
        if (statusCode == 200)
            try {
                JSONObject json = new JSONObject(content);
                activity.content = Tools.getJsonString(json, "TRAINCONTEXT");
                // Loading through a base URL call lets the HTML be given as a string with an
                // explicit utf-8 encoding; about:blank is used as its base address.
                activity.webView.loadDataWithBaseURL("about:blank", activity.content, "text/html", "utf-8", null);
            } catch(JSONException e) {
                e.printStackTrace();
            }
    }
    
    TrainContentResponseListener(TrainContentActivity activity) {
        this.activity = activity;
    }
}
