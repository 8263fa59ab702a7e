/*
 * Handles the authorization request for SesameCreditAuthActivity through the HTTP library's
 * callbacks. onStart shows the activity's loading indicator and onFinish dismisses it. onFailure
 * logs the status and body and then toasts the server's RETURN_MSG. onSuccess with status 200
 * opens a web screen at the returned AUTHURL and finishes the auth activity.
 */
package com.bravelin.classmates.ui.mywallet;

import android.content.Intent;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.webview.SimpleWebActivity_;

import org.json.JSONException;
import org.json.JSONObject;

class SesameCreditAuthResponseListener extends MeStringHttpResponseListener {
    final SesameCreditAuthActivity activity;

    SesameCreditAuthResponseListener(SesameCreditAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The indicator shown here is dismissed in onFinish, not in the success or failure
        // branches.
        activity.mLoading.showLoading("开始授权...");
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug(SesameCreditAuthActivity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(SesameCreditAuthActivity.TAG, "content:" + content);
        // The failure body is normalised by ResponseError.toJsonString before parsing, and only
        // RETURN_MSG reaches the user.
        ResponseError e = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgShort(e.getRETURN_MSG());
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.mLoading.dismissLoading();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(SesameCreditAuthActivity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(SesameCreditAuthActivity.TAG, "content:" + content);
        // Only status 200 is acted on; any other success code is logged and otherwise ignored.
        if (statusCode == 200) {
            try {
                JSONObject obj = new JSONObject(content);
                Intent intent = new Intent(activity, SimpleWebActivity_.class);
                // optString yields an empty string when AUTHURL is absent, so the web screen still
                // opens, with an empty "url" extra.
                intent.putExtra("url", obj.optString("AUTHURL"));
                activity.startActivity(intent);
                // finish() runs after the web screen is started, so the auth screen is not left
                // under it in the back stack.
                activity.finish();
            } catch (JSONException e) {
                // A body that is not valid JSON is only printed; no screen is opened and the
                // activity stays.
                e.printStackTrace();
            }
        }
    }
}
