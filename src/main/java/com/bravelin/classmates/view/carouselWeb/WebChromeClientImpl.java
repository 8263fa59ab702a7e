/*
 * Progress below 100 is ignored, so the dialog that WebHandler shows for message 10 stays up until
 * the web view reports a complete load.
 */
package com.bravelin.classmates.view.carouselWeb;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Closes the loading dialog when the page has fully loaded. */
class WebChromeClientImpl extends WebChromeClient {

    final ActivityCarouselShowWeb activity;

    WebChromeClientImpl(ActivityCarouselShowWeb activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.dismissLoading();
        }
    }
}
