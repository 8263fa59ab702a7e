/*
 * Handles the purse-password change request. It posts 10 on start and 20 on finish to
 * activity.handler to show and hide loading. A failure toasts the server's RETURN_MSG. A success
 * toasts 修改成功 and closes the screen.
 */
package com.bravelin.classmates.ui.mywallet;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.json.util.JsonUtil;

class PursePassChangeListener extends MeStringHttpResponseListener {
    final ActivityPursePassChage activity;
    PursePassChangeListener(ActivityPursePassChage activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // No try block here, so a parse or toast exception propagates out of onFailure.
        ResponseError responseError = JsonUtil.fromJson(ResponseError.toJsonString(content), ResponseError.class);
        Toast.makeText(activity, responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // With a null handler no message is sent and the loading state stays as it is.
        if (activity.handler != null) {
            activity.handler.sendEmptyMessage(20);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (activity.handler != null) {
            activity.handler.sendEmptyMessage(10);
        }
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // No result code is set before finish, so a caller waiting for a result receives
        // RESULT_CANCELED.
        activity.showToastMsgShort("修改成功");
        activity.finish();
    }
}
