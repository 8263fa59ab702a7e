package com.bravelin.classmates.ui.mywallet;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.json.util.JsonUtil;

/**
 * Sends the password change, showing loading through codes 10 and 20, and finishes on success.
 */
class PursePassChangeListener extends MeStringHttpResponseListener {
    final ActivityPursePassChage activity;
    PursePassChangeListener(ActivityPursePassChage activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure(int arg0, String arg1, Throwable arg2) {
        super.onFailure(arg0, arg1, arg2);
        ResponseError error = JsonUtil.fromJson(ResponseError.toJsonString(arg1), ResponseError.class);
        Toast.makeText(activity, error.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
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
    public void onSuccess(int arg0, String arg1) {
        super.onSuccess(arg0, arg1);
        // The toast is shown before finish so it stays visible after the screen closes. There is
        // no catch around these calls.
        activity.showToastMsgShort("修改成功");
        activity.finish();
    }
}
