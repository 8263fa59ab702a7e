/*
 * Handles the reply to the type tag update request for SubscribeTypeActivity: failure only shows a
 * short toast and leaves the screen open, while success returns result code 5001 to the caller and
 * finishes the activity.
 */
package com.bravelin.classmates.ui.subscribe;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;

class SubscribeTypeResultListener extends MeStringHttpResponseListener {
  final SubscribeTypeActivity activity;

  SubscribeTypeResultListener(SubscribeTypeActivity activity) {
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
    activity.setResult(5001);
    activity.finish();
  }
}
