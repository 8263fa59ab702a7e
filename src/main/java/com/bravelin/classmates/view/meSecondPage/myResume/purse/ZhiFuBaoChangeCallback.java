/*
 * Handles the reply to binding a new ZhiFuBao account. A loading indicator covers the request. On
 * success the bound account is put in an Intent as ALIPAY, result 521 is set, a toast confirms,
 * and the activity finishes. On failure the parsed RETURN_MSG is shown as a toast.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** A bound account goes back to the withdraw screen (result 521 with ALIPAY); a refusal is shown. */
class ZhiFuBaoChangeCallback extends MeStringHttpResponseListener {

    final ActivityZhiFuBaoChange activity;

    ZhiFuBaoChangeCallback(ActivityZhiFuBaoChange activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("提交中...", activity);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        JSONObject answer = JSON.parseObject(content);
        Intent data = new Intent();
        // The server's ALIPAY is preferred; if the reply body or its ALIPAY is null, the account
        // the user typed is returned instead.
        data.putExtra("ALIPAY", answer == null || answer.getString("ALIPAY") == null ? activity.account : answer.getString("ALIPAY"));
        // The result must be set before finish so the caller's onActivityResult receives 521 and
        // the data.
        activity.setResult(521, data);
        activity.showToast(activity, "绑定成功", 1500);
        activity.finish();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.showToast(activity, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG(), 1500);
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
