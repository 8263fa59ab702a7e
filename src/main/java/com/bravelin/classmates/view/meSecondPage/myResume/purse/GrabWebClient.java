package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the activity page's links in the screen's web view. */
class GrabWebClient extends WebViewClient {

    final ActivityGrabActivities activity;

    GrabWebClient(ActivityGrabActivities activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
