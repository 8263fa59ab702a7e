/*
 * Sends each link the page follows back into the same web view and returns true, so the link does
 * not leave the carousel screen.
 */
package com.bravelin.classmates.view.carouselWeb;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the page's links in the screen's web view. */
class WebViewClientImpl extends WebViewClient {

    final ActivityCarouselShowWeb activity;

    WebViewClientImpl(ActivityCarouselShowWeb activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
