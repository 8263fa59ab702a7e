/*
 * Sends the result of a complaint to whichever host made it. The complaint screen gets a handler
 * message, and any other MyFragmentActivity gets a direct toast. Success uses the parsed
 * RETURN_MSG, and failure uses the text from ResponseError.toJsonString.
 */
package com.bravelin.classmates.view.jobSecondPage;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.minonex.http.MeStringHttpResponseListener;

/** Says whether the complaint about the job was received (from the complaint screen or the job's own dialog). */
class ComplaintCallback extends MeStringHttpResponseListener {

    final ComplaintActivity activity;
    final MyFragmentActivity details;

    /**
     * Each constructor sets exactly one of the two fields, and the non-null one decides where the
     * message goes.
     */
    ComplaintCallback(ComplaintActivity activity) {
        this.activity = activity;
        this.details = null;
    }

    /** For the job detail's own complaint dialog. */
    ComplaintCallback(MyFragmentActivity details) {
        this.activity = null;
        this.details = details;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        String message = JSON.parseObject(content, ResponseError.class).getRETURN_MSG();
        // The complaint screen gets message 1 on success so that its handler closes it. The other
        // host only shows the toast and stays open.
        if (activity != null) {
            activity.handler.obtainMessage(1, message).sendToTarget();
        } else {
            details.showToast(details, message, 1500);
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        String message = JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG();
        if (activity != null) {
            activity.handler.obtainMessage(0, message).sendToTarget();
        } else {
            details.showToast(details, message, 1500);
        }
    }
}
