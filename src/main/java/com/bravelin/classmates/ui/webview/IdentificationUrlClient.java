package com.bravelin.classmates.ui.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class IdentificationUrlClient extends WebViewClient{

    final IdentificationWebActivity activity;

    IdentificationUrlClient(IdentificationWebActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only the first four characters are compared, so both http and https URLs match on
        // "http"; other schemes are swallowed by returning true.
        String subString = url.substring(0, 4).trim().toLowerCase();
        if(subString.contains("https")||subString.contains("http")) {
            view.loadUrl(url);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

}
