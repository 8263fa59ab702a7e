/*
 * Handles the reply to a request made from PerfResumeActivity. Both outcomes hide the loading
 * view, and a failure toasts the server's RETURN_MSG. A 200 reply starts MainActivity, finishes
 * any SetPwdActivity_ tracked by ActivityStackManager, and finishes this activity.
 */
package com.bravelin.classmates.ui.register;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.base.ActivityStackManager;
import com.bravelin.classmates.ui.main.MainActivity;

class ToMainListener extends MeStringHttpResponseListener {

    final PerfResumeActivity activity;

    ToMainListener(PerfResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug(activity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(activity.TAG, "content:" + content);

        activity.mLoading.hide();
        ResponseError re = JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgShort(re.getRETURN_MSG());
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(activity.TAG, "statusCode: " + statusCode);
        LogUtil.debug(activity.TAG, "content: " + content);

        activity.mLoading.hide();

        // Any other success status only hides the loader and keeps the user on this screen.
        if(statusCode==200){
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            // SetPwdActivity_ is closed through the stack manager by class, since this listener
            // holds no reference to that activity.
            ActivityStackManager.getInstance().finishActivityByClass(SetPwdActivity_.class);
            activity.finish();
        }

    }
}
