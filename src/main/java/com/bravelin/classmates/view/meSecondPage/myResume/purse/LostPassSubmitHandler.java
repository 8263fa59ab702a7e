/*
 * Handles the reply to the purse password reset without touching views itself. Success posts what
 * 1 with a fixed text to the activity's handler. Failure posts what 0 with the RETURN_MSG parsed
 * from the ResponseError body. The loading indicator is shown on start and removed on finish.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** Hands the answer of the purse password reset to the screen's handler. */
class LostPassSubmitHandler extends MeStringHttpResponseListener {

    final ActivityLostPursePass activity;

    LostPassSubmitHandler(ActivityLostPursePass activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("提交中...", activity);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // obtainMessage plus sendToTarget hands the text to the activity's handler instead of
        // updating views from this callback.
        activity.handler.obtainMessage(1, "密码已重置").sendToTarget();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
