/*
 * Turns a WebView load error into two signals for the hosting activity: empty message 20 on its
 * handler, sent only when a handler is set, and a short toast that shows either way.
 */
package com.bravelin.classmates.ui.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class GrabActivitiesErrorClient extends WebViewClient {

    final GrabActivitiesWebActivity activity;


    GrabActivitiesErrorClient(GrabActivitiesWebActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if(activity.handler!= null){
            activity.handler.sendEmptyMessage(20);
        }
        activity.showToastMsgShort("网络连接失败 ，请连接网络。");
    }
}
