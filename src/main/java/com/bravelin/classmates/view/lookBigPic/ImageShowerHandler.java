/*
 * Applies the download result on its looper, either setting the screen's imageView or showing a
 * failure toast.
 */
package com.bravelin.classmates.view.lookBigPic;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

/** 1: shows the big picture; otherwise says it could not be loaded. */
class ImageShowerHandler extends Handler {

    final ActivityImageShower activity;

    ImageShowerHandler(ActivityImageShower activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // A what of 1 carrying a null bitmap, from undecodable bytes, also falls to the failure
        // toast.
        if (msg.what == 1 && msg.obj != null) {
            activity.imageView.setImageBitmap((Bitmap) msg.obj);
        } else {
            activity.showToast(activity, "图片加载失败", 1500);
        }
    }
}
