/*
 * Chrome client that shows the activity's loading indicator when page progress is 0 and dismisses
 * it at 100. It also writes every received page title into the activity's title view.
 */
package com.bravelin.classmates.ui.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class EveryPushWebChromeClient extends WebChromeClient {
  final EveryPushWebActivity activity;

  EveryPushWebChromeClient(EveryPushWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    if (newProgress == 0) {
      this.activity.mLoading.show("加载中...");
    } else if (newProgress == 100) {
      this.activity.mLoading.dismiss();
    }
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    if (title.length() > 16) {
      this.activity.titleView.setText(title);
    }
    this.activity.titleView.setText(title);
  }
}
