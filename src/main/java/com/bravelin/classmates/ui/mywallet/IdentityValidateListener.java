/*
 * Handles one identity-validation submit for ActivityIdentificationValidate. The activity's
 * mLoading dialog is shown with an uploading text when the request starts and dismissed when it
 * finishes. A success saves the IDSTATE returned by the server and then shows a confirmation hint.
 * A failure shows the server's RETURN_MSG in a toast.
 */
package com.bravelin.classmates.ui.mywallet;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.json.util.JsonUtil;

import org.json.JSONObject;

class IdentityValidateListener extends MeStringHttpResponseListener {
    final ActivityIdentificationValidate activity;

    IdentityValidateListener(ActivityIdentificationValidate activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ResponseError responseError = null;
        try {
            // Any error while parsing the error body or building the toast is swallowed, so a
            // malformed body shows no message.
            responseError = JsonUtil.fromJson(ResponseError.toJsonString(content), ResponseError.class);
            Toast.makeText(activity, responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.mLoading.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.mLoading.show("上传中...");
    }
    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        try {
            JSONObject data = new JSONObject(content);
            // getString throws if IDSTATE is missing; that catch skips only the save, because the
            // hint dialog sits in its own try block and still appears.
            String IDSTATE = data.getString("IDSTATE");
            Sharedprences.saveIdState(activity, IDSTATE);
        } catch (Exception e) {
        }
        try {
            activity.showHintDialog("提交成功，客服将在2个工作日内处理您的申请。", 1);
        } catch (Exception e) {
        }
    }
}
