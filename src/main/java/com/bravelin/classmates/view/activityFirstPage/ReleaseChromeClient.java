package com.bravelin.classmates.view.activityFirstPage;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Closes the loading dialog when the page has fully loaded. */
class ReleaseChromeClient extends WebChromeClient {

    final ActivityRelease activity;

    ReleaseChromeClient(ActivityRelease activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.dismissLoading();
        }
    }
}
