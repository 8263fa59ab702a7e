/*
 * Handles the reply to an ID card photo upload on the lost-password screen. Results go to the
 * activity's handler: what 2 with the side's text on success, and what 0 with the server's
 * RETURN_MSG on failure. A loading indicator covers the request.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** Says whether the ID card photo (type 6 front, 7 back) was uploaded. */
class LostPassUploadHandler extends MeStringHttpResponseListener {

    final ActivityLostPursePass activity;
    final String type;

    LostPassUploadHandler(ActivityLostPursePass activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onStart() {
        activity.showLoading("上传中...", activity);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // Type "6" picks the front-photo text and any other type, for example "7", picks the back
        // text.
        activity.handler.obtainMessage(2, "6".equals(type) ? "身份证正面照已上传" : "身份证反面照已上传").sendToTarget();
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
