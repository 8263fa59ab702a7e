/*
 * Keeps navigation of the simple web activity inside its WebView. It catches the Zhima
 * authorization URL and hands it to the activity's sendBackUrl instead of loading it.
 */
package com.bravelin.classmates.ui.webview;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class SimpleUrlClient extends WebViewClient {

    final SimpleWebActivity activity;

    SimpleUrlClient(SimpleWebActivity activity) {
        this.activity=activity;
    }

    /**
     * TargetApi marks that WebResourceRequest needs Lollipop; the override defers to the default,
     * so requests load normally.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {


        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only four characters are kept, so "https" can never match here; http and https links
        // both pass on "http".
        String subString = url.substring(0, 4).trim().toLowerCase();
        // Zhima credit authorization result is handed back to the activity
        if(url.contains("https://zmopenapi.zmxy.com.cn/zmsdk.htm?params=")){
            activity.sendBackUrl(url);
            return true;
        }else if (subString.contains("https")||subString.contains("http")) {
            view.loadUrl(url);
            return true;
        }else {
            // Other schemes are consumed without loading anything.
            return true;
        }
    }

}
