/*
 * Handles the reply after a test is submitted. The pass flag and score are fixed when the listener
 * is built, so the reply body only matters on failure, where its RETURN_MSG is toasted. On a 200
 * reply a pass opens SuccessTestActivity_ with request code 770. A fail opens
 * FailTestTipsActivity_ with request code 771 and also passes the questions. For either outcome
 * the activity's answers are reset afterwards.
 */
package com.bravelin.classmates.ui.exemption;

import android.content.Intent;

import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

import java.io.Serializable;

class TrainTestSubmitResponseListener extends MeStringHttpResponseListener {
    final TrainTestActivity activity;
    /**
     * The score and pass flag are set by the caller before submission. onSuccess only chooses the
     * next screen from the flag and passes the score on as an extra.
     */
    final String score;
    final boolean success;
    
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug(TrainTestActivity.TAG, (new StringBuilder()).append("statusCode:").append(statusCode).toString());
        LogUtil.debug(TrainTestActivity.TAG, (new StringBuilder()).append("content:").append(content).toString());
        activity.mLoading.dismiss();
        ResponseError responseError = JsonUtil.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgShort(responseError.getRETURN_MSG());
    }
    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(TrainTestActivity.TAG, (new StringBuilder()).append("statusCode:").append(statusCode).toString());
        LogUtil.debug(TrainTestActivity.TAG, (new StringBuilder()).append("content:").append(content).toString());
        activity.mLoading.dismiss();
        if (statusCode == 200) {
            if (success) {
                Intent intent = new Intent(activity, com.bravelin.classmates.ui.exemption.SuccessTestActivity_.class);
                intent.putExtra("score", score);
                // The distinct request codes 770 and 771 come back with each screen's result, so
                // the activity can tell the two result screens apart.
                activity.startActivityForResult(intent, 770);
            } else {
                Intent intent = new Intent(activity, com.bravelin.classmates.ui.exemption.FailTestTipsActivity_.class);
                // The question list is cast to Serializable for the extra, so the list type
                // JsonUtil returned must implement Serializable at runtime or the cast fails.
                intent.putExtra("examData", (Serializable)activity.questions);
                intent.putExtra("score", score);
                activity.startActivityForResult(intent, 771);
            }
            // The reset runs after the result screen is started, for both pass and fail, but not
            // on a failure or a non-200 reply.
            activity.resetAnswers();
        }
    }
    
    TrainTestSubmitResponseListener(TrainTestActivity activity, boolean success, String score) {
        this.activity = activity;
        this.success = success;
        this.score = score;
    }
}
