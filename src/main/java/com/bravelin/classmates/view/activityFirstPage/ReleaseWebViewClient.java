/*
 * Loads every link the page follows into this same web view and returns true, so Android does not
 * hand the link to another app.
 */
package com.bravelin.classmates.view.activityFirstPage;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the page's links in the screen's web view. */
class ReleaseWebViewClient extends WebViewClient {

    final ActivityRelease activity;

    ReleaseWebViewClient(ActivityRelease activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
