package com.bravelin.classmates.guide;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Closes the loading dialog when the page has fully loaded. */
class ShowWebChromeClient extends WebChromeClient {

    final ActivityShowWeb activity;

    ShowWebChromeClient(ActivityShowWeb activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.dismissLoading();
        }
    }
}
