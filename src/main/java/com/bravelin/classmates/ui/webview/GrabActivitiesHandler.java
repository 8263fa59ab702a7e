/*
 * Message handler for GrabActivitiesWebActivity. Code 10 shows the loading indicator and 20
 * dismisses it. Code 30 loads the grab URL into the activity's WebView, built from the activity's
 * host, the current user's ID and activityId. Other codes are ignored.
 */
package com.bravelin.classmates.ui.webview;

import android.os.Handler;
import android.os.Message;

import com.bravelin.classmates.user.CurrentUserManager;

class GrabActivitiesHandler extends Handler {
  final GrabActivitiesWebActivity activity;

  GrabActivitiesHandler(GrabActivitiesWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
    case 10:
      this.activity.mLoading.show("请稍后...");
      break;

    case 20:
      this.activity.mLoading.dismiss();
      break;

    case 30:
      // Any exception while building or loading the grab URL is caught and ignored, so a failed
      // grab shows nothing to the user.
      try {
        this.activity.webView.loadUrl(
          "http://" + this.activity.host + "/activity/activity_grab_tel?userId=" + 
          CurrentUserManager.getCurrentUser().getUID() + 
          "&activityId=" + this.activity.activityId);
      } catch (Exception e) {
      }
    }
  }
}
