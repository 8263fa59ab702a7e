/*
 * Handles the HTTP reply to one ID card photo upload on the identification screen. Type "4" stands
 * for the front side; any other type is treated as the back. A loading indicator covers the
 * request. Success toasts the matching side, and failure forgets that side's stored path and
 * toasts the server's RETURN_MSG.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** Says whether the ID card photo (type 4 front, 5 back) was uploaded. */
class IdentificationUploadHandler extends MeStringHttpResponseListener {

    final ActivityIdentificationValidate activity;
    final String type;

    IdentificationUploadHandler(ActivityIdentificationValidate activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onStart() {
        activity.showLoading("上传中...", activity);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // Any type other than "4", such as "5", gets the back-photo text.
        activity.showToast(activity, "4".equals(type) ? "身份证正面照已上传" : "身份证反面照已上传", 1500);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // The path of the side that failed is dropped: type "4" clears frontImagePath and any
        // other type clears backImagePath.
        if ("4".equals(type)) {
            activity.frontImagePath = null;
        } else {
            activity.backImagePath = null;
        }
        activity.showToast(activity, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG(), 1500);
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
