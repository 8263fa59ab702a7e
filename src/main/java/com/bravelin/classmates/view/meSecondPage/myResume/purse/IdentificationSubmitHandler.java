/*
 * Handles the HTTP reply to the identity verification submit. A loading indicator is shown when
 * the request starts, and onFinish removes it whichever way the request ended. On success the
 * returned IDSTATE is saved through AskForController and copied onto the cached user before the
 * hint dialog opens. On failure the body is read as a ResponseError, and its RETURN_MSG opens the
 * same dialog with code 0.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.control.core.AskForController;
import com.minonex.http.MeStringHttpResponseListener;

/** Shows the answer to the verification in the hint dialog: code 1 when it went through, 0 when refused. */
class IdentificationSubmitHandler extends MeStringHttpResponseListener {

    final ActivityIdentificationValidate activity;

    IdentificationSubmitHandler(ActivityIdentificationValidate activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("提交中...", activity);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        JSONObject answer = JSON.parseObject(content);
        AskForController.saveStatus(activity, answer.getString("IDSTATE"));
        // A missing user is skipped, so only the status saved through AskForController changes.
        if (activity.userManager.getUser() != null) {
            activity.userManager.getUser().setREALNAME(activity.realName);
            activity.userManager.getUser().setIDSTATE(answer.getString("IDSTATE"));
        }
        // An IDSTATE of "1" picks the success text and any other value picks the
        // waiting-for-review text; both pass code 1.
        ActivityIdentificationValidate.showHintDialog(activity, "1".equals(answer.getString("IDSTATE")) ? "认证成功" : "已提交，请等待审核", 1);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ActivityIdentificationValidate.showHintDialog(activity, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG(), 0);
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
