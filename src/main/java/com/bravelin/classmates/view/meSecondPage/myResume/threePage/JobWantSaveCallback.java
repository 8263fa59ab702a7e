/*
 * Reports the result of saving DESIREDJOB to ActivityJobWant's handler, keeping the ids that were
 * sent so that success can pass them on. A loading dialog is shown in onStart and dismissed in
 * onFinish.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** Hands the answer of saving the wanted jobs to the screen's handler (obj: the saved ids). */
class JobWantSaveCallback extends MeStringHttpResponseListener {

    final ActivityJobWant activity;
    final String ids;

    JobWantSaveCallback(ActivityJobWant activity, String ids) {
        this.activity = activity;
        this.ids = ids;
    }

    @Override
    public void onStart() {
        activity.showLoading("保存中...", activity);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The ids travel as msg.obj, and JobWantHandler casts them back to String for the result.
        activity.handler.obtainMessage(1, ids).sendToTarget();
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
