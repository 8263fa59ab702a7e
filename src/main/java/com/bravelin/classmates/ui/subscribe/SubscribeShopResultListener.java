/*
 * Handles the reply to the shop tag update request for SubscribeShopActivity: failure only shows a
 * short toast, keeping the screen open, while success hands result code 3001 back to the caller
 * and finishes the activity.
 */
package com.bravelin.classmates.ui.subscribe;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;

class SubscribeShopResultListener extends MeStringHttpResponseListener {
  final SubscribeShopActivity activity;

  SubscribeShopResultListener(SubscribeShopActivity activity) {
    this.activity = activity;
  }

  @Override public void onFailure(int code, String content, Throwable error) {
    super.onFailure(code, content, error);
    Toast.makeText(activity, "标签更改失败", Toast.LENGTH_SHORT).show();
  }

  @Override public void onFinish() {
    super.onFinish();
  }

  @Override public void onSuccess(int code, String content) {
    super.onSuccess(code, content);
    activity.setResult(3001);
    activity.finish();
  }
}
