/*
 * Mirrors page progress in the activity's loading dialog, shown at 0 and dismissed at 100, and
 * copies each title the page reports into the activity's title view.
 */
package com.bravelin.classmates.ui.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class SimpleChromeClient extends WebChromeClient {

    final SimpleWebActivity activity;

    SimpleChromeClient(SimpleWebActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress values between 0 and 100 change nothing.
        if(newProgress == 0){
            activity.mLoading.show("加载中...");
        }else if(newProgress == 100){
            activity.mLoading.dismiss();
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {

        if(title.length()>16){
            activity.titleView.setText(title);
        }
        activity.titleView.setText(title);
    }
}
