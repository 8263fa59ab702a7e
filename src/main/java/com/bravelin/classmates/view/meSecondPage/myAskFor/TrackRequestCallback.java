/*
 * Loader of an application's detail for the track screen. It stores the parsed AskForDetailModel
 * on the activity, then posts what 1 so SendTrackHandler refills the log and redraws; failures
 * post the server's message as what 0. Loading shows at start and hides at finish.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.modle.AskForDetailModel;
import com.minonex.http.MeStringHttpResponseListener;

/** Keeps the application's detail and log and has the handler show them. */
class TrackRequestCallback extends MeStringHttpResponseListener {

    final ActivitySendTrack track;

    TrackRequestCallback(ActivitySendTrack track) {
        this.track = track;
    }

    @Override
    public void onStart() {
        track.showLoading("加载中...", track);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The assignment comes before the message because the handler reads detailModel.
        track.detailModel = JSON.parseObject(content, AskForDetailModel.class);
        track.handler.sendEmptyMessage(1);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        track.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFinish() {
        track.dismissLoading();
    }
}
