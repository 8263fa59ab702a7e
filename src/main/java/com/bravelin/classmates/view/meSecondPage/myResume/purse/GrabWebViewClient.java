package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.webkit.WebView;

/** Keeps links in the web view and closes the loading dialog once a page has loaded. */
class GrabWebViewClient extends GrabWebClient {

    GrabWebViewClient(ActivityGrabActivities activity) {
        super(activity);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.dismissLoading();
    }
}
