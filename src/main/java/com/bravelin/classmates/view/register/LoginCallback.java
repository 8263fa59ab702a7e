/*
 * Handles the sign-in made after the resume is filled in, with a loading indicator across the
 * request. On success the body is parsed into a UserInfo and posted as message 4, so ResumeHandler
 * stores it and opens the main screen. On failure, message 0 carries the server's return message.
 */
package com.bravelin.classmates.view.register;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.user.UserInfo;
import com.minonex.http.MeStringHttpResponseListener;

/** The saved account signed in again: the handler keeps the user and opens the main screen. */
class LoginCallback extends MeStringHttpResponseListener {

    final ActivityPerfectResume resume;

    LoginCallback(ActivityPerfectResume resume) {
        this.resume = resume;
    }

    @Override
    public void onStart() {
        resume.showLoading("提交中...", resume);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // A body that is not UserInfo JSON makes fastjson throw here, before anything is posted.
        resume.handler.obtainMessage(4, JSON.parseObject(content, UserInfo.class)).sendToTarget();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        resume.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFinish() {
        resume.dismissLoading();
    }
}
