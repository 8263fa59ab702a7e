/*
 * Download listener for the big-picture screen: shows loading at start and hides it at finish,
 * posts the decoded Bitmap with what 1, or an empty 0 on failure.
 */
package com.bravelin.classmates.view.lookBigPic;

import android.graphics.BitmapFactory;

import com.minonex.http.MeBinaryHttpResponseListener;

/** Hands the downloaded big picture (or its failure) to the screen's handler. */
class ImageDownloadCallback extends MeBinaryHttpResponseListener {

    final ActivityImageShower activity;

    ImageDownloadCallback(ActivityImageShower activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("加载中...", activity);
    }

    @Override
    public void onSuccess(int statusCode, byte[] content) {
        // decodeByteArray returns null for bytes it cannot decode, and the handler treats a null
        // obj as a failure.
        activity.handler.obtainMessage(1, BitmapFactory.decodeByteArray(content, 0, content.length)).sendToTarget();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.handler.sendEmptyMessage(0);
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
