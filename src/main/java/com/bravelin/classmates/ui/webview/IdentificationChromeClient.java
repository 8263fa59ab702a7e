/*
 * Drives the loading dialog from page progress. Once a page reaches 100, it pushes the menu's
 * first image into the page by calling changeIMG through a javascript: URL. escapeJsString makes
 * the image URL fit inside the single-quoted literal of that call, and page titles are ignored.
 */
package com.bravelin.classmates.ui.webview;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bravelin.classmates.common.network.UrlConstants;

class IdentificationChromeClient extends WebChromeClient {

    final IdentificationWebActivity activity;

    IdentificationChromeClient(IdentificationWebActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only 0 and 100 act; progress values between them leave the dialog as it is.
        if(newProgress == 0){
            activity.mLoading.show("加载中...");
        }else if(newProgress == 100){
            activity.mLoading.dismiss();
            // Once loading completes, unless the menu is still unsent (state "3"), its first image
            // is resolved to a full URL and handed to the page's changeIMG function.
            if(activity.authMenu!= null && !activity.authMenu.getID_STATE().equals("3") && activity.authMenu.getIMG_URL().size()>0){
                String img = activity.authMenu.getIMG_URL().get(0).getIMG();
                if(!TextUtils.isEmpty(img)){
                    img = UrlConstants.getImgResourceUrl(img);
                    activity.webView.loadUrl("javascript:changeIMG('" + escapeJsString(img) + "')");
                }
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 0x20 || c > 0x7e || c == '\'' || c == '"' || c == '\\'
                    || c == '<' || c == '>' || c == '%' || c == '&') {
                sb.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
