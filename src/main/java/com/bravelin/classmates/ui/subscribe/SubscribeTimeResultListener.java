/*
 * Drives the date update request for SubscribeTimeActivity: a loading dialog is shown on start and
 * dismissed on finish, a failure shows a toast and keeps the screen, and success returns code 4001
 * and closes the activity.
 */
package com.bravelin.classmates.ui.subscribe;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;

class SubscribeTimeResultListener extends MeStringHttpResponseListener {
  final SubscribeTimeActivity activity;

  SubscribeTimeResultListener(SubscribeTimeActivity activity) {
    this.activity = activity;
  }

  @Override public void onFailure(int code, String content, Throwable error) {
    super.onFailure(code, content, error);
    Toast.makeText(activity, "日期更改失败", Toast.LENGTH_SHORT).show();
  }

  @Override public void onFinish() {
    super.onFinish();
    // Dismissing here rather than in the success and failure handlers hides the dialog whichever
    // way the request ends.
    activity.mLoading.dismissLoading();
  }

  @Override public void onStart() {
    super.onStart();
    activity.mLoading.showLoading("请稍后...");
  }

  @Override public void onSuccess(int code, String content) {
    super.onSuccess(code, content);
    activity.setResult(4001);
    activity.finish();
  }
}
