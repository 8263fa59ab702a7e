/*
 * Decides where links clicked in the EveryPushWebActivity WebView go. http and https links load in
 * the same WebView. "APP:" or "app:JOBDETAILALL?JID=..." links open JobDetailActivity_ with that
 * job ID. Anything else is dropped. shouldOverrideUrlLoading always returns true, so the WebView
 * never follows a link on its own.
 */
package com.bravelin.classmates.ui.webview;

import android.annotation.TargetApi;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravelin.classmates.ui.job.JobDetailActivity_;

class EveryPushWebViewClient extends WebViewClient {
  final EveryPushWebActivity activity;

  EveryPushWebViewClient(EveryPushWebActivity activity) {
    this.activity = activity;
  }

  @Override
  @TargetApi(value= 21)
public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    return super.shouldInterceptRequest(view, request);
  }

  // Web links load in place; "app:JOBDETAILALL?JID=..." opens the job detail page
  @Override
public boolean shouldOverrideUrlLoading(WebView view, String url) {
    String scheme = url.substring(0, 4).trim().toLowerCase();
    
    if (!scheme.contains("https")&&!scheme.contains("http")){
    	
    	if (url.startsWith("APP:JOBDETAILALL?")||url.startsWith("app:JOBDETAILALL?")){
        	
        	// 17 is the length of "app:JOBDETAILALL?". For "app:JOBDETAILALL?JID=42", the split
        	// gives ["JID", "42"], and "42" becomes the jobid extra.
        	String[] params=url.substring(17).split("=");
        	// A parameter name other than JID, or a missing or empty value, opens nothing, but the
        	// link is still consumed.
        	if (!TextUtils.isEmpty(params[0])&&params[0].equals("JID")&&params.length>1&&!TextUtils.isEmpty(params[1])){
            	
            	Intent intent=new Intent(this.activity,JobDetailActivity_.class);
            	intent.putExtra("jobid", params[1]);
            	this.activity.startActivity(intent);
            }
        }
    	
		
    }else{
		view.loadUrl(url); 
	}
    
    return true;
  }
}
