/*
 * Handles the head picture upload, with a loading indicator across it. Success reads PHOTO_URL
 * from the JSON reply and posts it as message 3, so ResumeHandler stores it as the user's HEADIMG
 * and shows a toast. Failure posts message 0 with the server's return message.
 */
package com.bravelin.classmates.view.register;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** The head picture was uploaded: the handler keeps its address. */
class UserHeadCallback extends MeStringHttpResponseListener {

    final ActivityPerfectResume resume;

    UserHeadCallback(ActivityPerfectResume resume) {
        this.resume = resume;
    }

    @Override
    public void onStart() {
        resume.showLoading("提交中...", resume);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // Only the URL string goes to the handler, and it becomes msg.obj.
        resume.handler.obtainMessage(3, JSON.parseObject(content).getString("PHOTO_URL")).sendToTarget();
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
