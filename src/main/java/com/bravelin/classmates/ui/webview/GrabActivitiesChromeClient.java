/*
 * Chrome client for GrabActivitiesWebActivity. When page progress reaches 100 it sends message 20
 * to the activity's handler, and GrabActivitiesHandler then dismisses the loading indicator.
 * JavaScript alerts get the default handling.
 */
package com.bravelin.classmates.ui.webview;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class GrabActivitiesChromeClient extends WebChromeClient
{
  final GrabActivitiesWebActivity activity;

  GrabActivitiesChromeClient(GrabActivitiesWebActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean onJsAlert(WebView view, String url, String message, JsResult result)
  {
    return super.onJsAlert(view, url, message, result);
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    // The null check guards against the activity having no handler.
    if ((newProgress == 100) && 
      (this.activity.handler != null)) {
      this.activity.handler.sendEmptyMessage(20);
    }
  }
}
