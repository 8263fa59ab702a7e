/*
 * Handles the response to saving the resume. On failure it closes the loading dialog and shows the
 * server's return message. On a 200 success it shows a saved toast, hands the name and school back
 * as an OK result, and finishes the activity.
 */
package com.bravelin.classmates.ui.me;

import android.app.Activity;
import android.content.Intent;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

class ResumeSaveResponseListener extends MeStringHttpResponseListener {
    final MyInformationResumeActivity activity;

    ResumeSaveResponseListener(MyInformationResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug("MyInformationResumeActivity", "statusCode:" + statusCode);
        LogUtil.debug("MyInformationResumeActivity", "content:" + content);
        activity.mLoading.dismissDialog();
        // The body is passed through ResponseError.toJsonString before parsing, so the toast can
        // show its RETURN_MSG.
        ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgLong(responseError.getRETURN_MSG());
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.error("MyInformationResumeActivity", "statusCode:" + statusCode + ",content:" + content);
        // The dialog is closed for any success status, but the activity finishes only on 200, so
        // any other code leaves the user on the form.
        activity.mLoading.dismissDialog();
        if (statusCode == 200) {
            LogUtil.error("MyInformationResumeActivity", "content=" + content);
            activity.mLoading.dismiss();
            activity.showToastMsgShort("保存成功");
            Intent i = new Intent();
            // The caller receives realName under "NAME" and school under "SCHOOL".
            i.putExtra("NAME", activity.realName);
            i.putExtra("SCHOOL", activity.school);
            activity.setResult(Activity.RESULT_OK, i);
            activity.finish();
        }
    }
}
