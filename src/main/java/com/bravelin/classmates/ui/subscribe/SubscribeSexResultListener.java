/*
 * Handles the reply to the sex update request for SubscribeSexActivity: a failure shows a short
 * toast and leaves the screen open, while a success returns result code 1001 to the caller and
 * closes the activity.
 */
package com.bravelin.classmates.ui.subscribe;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;

class SubscribeSexResultListener extends MeStringHttpResponseListener {
  final SubscribeSexActivity activity;

  SubscribeSexResultListener(SubscribeSexActivity activity) {
    this.activity = activity;
  }

  @Override public void onFailure(int code, String content, Throwable error) {
    super.onFailure(code, content, error);
    Toast.makeText(activity, "性别更改失败", Toast.LENGTH_SHORT).show();
  }

  @Override public void onFinish() {
    super.onFinish();
  }

  @Override public void onSuccess(int code, String content) {
    super.onSuccess(code, content);
    activity.setResult(1001);
    activity.finish();
  }
}
