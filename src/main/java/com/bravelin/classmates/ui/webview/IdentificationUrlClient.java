package com.bravelin.classmates.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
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
        // "http"; other schemes are swallowed by returning true. Only links on the menu page's
        // host load here, where the page's bridge is; others open in the browser.
        String subString = url.substring(0, 4).trim().toLowerCase();
        if(subString.contains("https")||subString.contains("http")) {
            if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(activity.authMenu.getID_URL()).getHost())) {
                view.loadUrl(url);
            } else {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

}
