/*
 * Handles the reply to the exam question request for TrainTestActivity. Both callbacks dismiss the
 * loading dialog first, and a failure then toasts the RETURN_MSG from the body. A 200 reply
 * records the start time, parses the body as a JSON array of ExaminationEntity into the activity's
 * questions, and shows the current question.
 */
package com.bravelin.classmates.ui.exemption;

import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.ExaminationEntity;

import java.util.Date;

class TrainTestResponseListener extends MeStringHttpResponseListener {
    final TrainTestActivity activity;
    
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
            // The start time is taken when the questions arrive rather than when the request was
            // sent. It is formatted as text with the activity's dateFormat.
            activity.startTime = activity.dateFormat.format(new Date());
            activity.questions = JsonUtil.parseArray(content, ExaminationEntity.class);
            // Runs only after questions has been replaced, so the display uses the newly loaded
            // list.
            activity.showCurrentQuestion();
        }
    }
    
    TrainTestResponseListener(TrainTestActivity activity) {
        this.activity = activity;
    }
}
