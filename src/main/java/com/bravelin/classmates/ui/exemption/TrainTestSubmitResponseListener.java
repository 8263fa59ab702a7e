package com.bravelin.classmates.ui.exemption;

import android.content.Intent;

import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

import java.io.Serializable;

/**
 * Handles the submit reply. success and score are fixed when the request is built and are not read
 * from the response.
 */
class TrainTestSubmitResponseListener extends MeStringHttpResponseListener {
    final TrainTestActivity activity;
    final String score;
    final boolean success;
    
    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
        LogUtil.debug(TrainTestActivity.TAG, (new StringBuilder()).append("statusCode:").append(i).toString());
        LogUtil.debug(TrainTestActivity.TAG, (new StringBuilder()).append("content:").append(s).toString());
        activity.mLoading.dismiss();
        ResponseError responseerror = JsonUtil.parseObject(ResponseError.toJsonString(s), ResponseError.class);
        activity.showToastMsgShort(responseerror.getRETURN_MSG());
    }
    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        LogUtil.debug(TrainTestActivity.TAG, (new StringBuilder()).append("statusCode:").append(i).toString());
        LogUtil.debug(TrainTestActivity.TAG, (new StringBuilder()).append("content:").append(s).toString());
        activity.mLoading.dismiss();
        if (i == 200) {
            // A pass opens the success screen with the score. A fail also passes the questions so
            // the tips screen can show them.
            if (success) {
                Intent intent = new Intent(activity, com.bravelin.classmates.ui.exemption.SuccessTestActivity_.class);
                intent.putExtra("score", score);
                activity.startActivityForResult(intent, 770);
            } else {
                Intent intent1 = new Intent(activity, com.bravelin.classmates.ui.exemption.FailTestTipsActivity_.class);
                // The cast needs the questions list to be a Serializable implementation, or
                // putExtra cannot store it.
                intent1.putExtra("examData", (Serializable)activity.questions);
                intent1.putExtra("score", score);
                activity.startActivityForResult(intent1, 771);
            }
            // Answers are reset after either screen is started, on every 200 reply.
            activity.resetAnswers();
        }
    }
    
    TrainTestSubmitResponseListener(TrainTestActivity traintestactivity, boolean flag, String s) {
        activity = traintestactivity;
        success = flag;
        score = s;
    }
}
