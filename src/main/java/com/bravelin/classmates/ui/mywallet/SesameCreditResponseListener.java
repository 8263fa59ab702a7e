/*
 * Reads a credit score for MySesameCreditActivity from a response in which the score is JSON
 * nested inside strings. Failure toasts RETURN_MSG from the error body. Success either shows the
 * score or asks the activity to show its auth dialog.
 */
package com.bravelin.classmates.ui.mywallet;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;

import org.json.JSONException;
import org.json.JSONObject;

class SesameCreditResponseListener extends MeStringHttpResponseListener{
    final MySesameCreditActivity activity;
    SesameCreditResponseListener(MySesameCreditActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ResponseError responseError =com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        Toast.makeText(activity, responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        try {
            JSONObject reslutObject = new JSONObject(content);
            String Score = reslutObject.optString("SCORE");
            // SCORE holds a JSON string whose "body" field is itself a JSON string, so it is
            // parsed twice. If a field is missing, optString returns "", the next JSONObject
            // constructor throws, and the catch only prints the trace.
            Score = new JSONObject(Score).optString("body");
            JSONObject object = new JSONObject(Score);
            String resultMessage = object.optString("success");
            // A success value of "true" shows zm_score, "false" shows the auth dialog, and any
            // other value changes nothing.
            if ("true".equals(resultMessage)) {
                activity.scoreText.setText(object.optString("zm_score"));
            } else if("false".equals(resultMessage)){
                activity.showAuthDialog();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
