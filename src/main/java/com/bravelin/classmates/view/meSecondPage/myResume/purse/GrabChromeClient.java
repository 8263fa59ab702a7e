/*
 * Chrome client for the activity web page that closes the loading dialog once progress reaches
 * 100.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Closes the loading dialog when the page has fully loaded. */
class GrabChromeClient extends WebChromeClient {

    final ActivityGrabActivities activity;

    GrabChromeClient(ActivityGrabActivities activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress values below 100, such as 80, leave the dialog showing.
        if (newProgress == 100) {
            activity.dismissLoading();
        }
    }
}
