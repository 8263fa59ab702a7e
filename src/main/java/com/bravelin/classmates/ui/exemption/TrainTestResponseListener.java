package com.bravelin.classmates.ui.exemption;

import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.ExaminationEntity;

import java.util.Date;

/**
 * Receives the question list for TrainTestActivity and starts the test once it arrives.
 */
class TrainTestResponseListener extends MeStringHttpResponseListener {
    final TrainTestActivity activity;
    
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
            // The start time is stamped with the activity's dateFormat when the questions arrive,
            // not when the request was sent.
            activity.startTime = activity.dateFormat.format(new Date());
            // The whole body is a JSON array of questions. It must be set before
            // showCurrentQuestion reads it.
            activity.questions = JsonUtil.parseArray(s, ExaminationEntity.class);
            activity.showCurrentQuestion();
        }
    }
    
    TrainTestResponseListener(TrainTestActivity traintestactivity) {
        activity = traintestactivity;
    }
}
