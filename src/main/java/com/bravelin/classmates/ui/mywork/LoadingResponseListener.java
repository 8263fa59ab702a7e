/*
 * Hides the activity's loading dialog once a request succeeds or fails. It never shows the dialog
 * itself and ignores the response content.
 */
package com.bravelin.classmates.ui.mywork;

import com.minonex.http.MeStringHttpResponseListener;

class LoadingResponseListener extends MeStringHttpResponseListener {
    final SendTrackActivity activity;

    LoadingResponseListener(SendTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String responseString, Throwable throwable) {
        super.onFailure(statusCode, responseString, throwable);
        activity.mLoading.hideLoading();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        activity.mLoading.hideLoading();
    }
}
