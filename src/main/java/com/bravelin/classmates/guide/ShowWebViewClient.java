package com.bravelin.classmates.guide;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the page's links in the screen's web view. */
class ShowWebViewClient extends WebViewClient {

    final ActivityShowWeb activity;

    ShowWebViewClient(ActivityShowWeb activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
