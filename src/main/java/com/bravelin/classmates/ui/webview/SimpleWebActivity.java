/*
 * Shows the link from the "url" extra in a WebView, falling back to a fixed default, and can post
 * a return URL to the server. onCreate only stores the intent. The SimpleWebActivity_ subclass
 * binds the views after setting its layout and then calls setupWebView. sendBackUrl posts the URL
 * as BACKURL to the ZHIMA_OPENID endpoint with a 60-second timeout and hands the reply to
 * SimpleOpenIdListener. The back key walks back through the WebView history before finishing the
 * activity.
 */
package com.bravelin.classmates.ui.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.ui.base.BaseActivity;

public class SimpleWebActivity extends BaseActivity {

    /**
     * Assigned by SimpleWebActivity_.onViewChanged and null until the layout is set.
     */
    WebView webView;
     
    /**
     * Bound alongside webView by the subclass.
     */
    TextView titleView;
    
    private Intent intent;
        
    private String defaultUrl = "http://www.baidu.com/";

    
    // Entry point for the helper classes of this package
    static void postBackUrl(SimpleWebActivity activity, String urlStr) {
        activity.sendBackUrl(urlStr);
    }
    
    void sendBackUrl(String urlStr) {
        
        MeRequestParams requestParams = new MeRequestParams();
        requestParams.put("BACKURL", urlStr);
        
        // 60000 milliseconds is 60 seconds. It is set on the object from AppConfig.getHttpUtil
        // just before the post.
        AppConfig.getHttpUtil().setTimeout(60000);
        
        AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.ZHIMA_OPENID), requestParams, new SimpleOpenIdListener(this));
    }
    

    public void setupWebView() {
        
        // TextUtils.isEmpty treats both null and "" as empty, so a launch without the extra loads
        // defaultUrl.
        String url=TextUtils.isEmpty(intent.getStringExtra("url"))?defaultUrl:intent.getStringExtra("url");
        
        
        webView.loadUrl(url);
        // SimpleUrlClient and SimpleChromeClient are given this activity, through which they can
        // reach postBackUrl and closePage.
        webView.setWebViewClient(new SimpleUrlClient(this));
        webView.setWebChromeClient(new SimpleChromeClient(this) );
        
    
        webView.getSettings().setJavaScriptEnabled(true);
        
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

    
    }
    
    public void closePage() {

        finish();
    }
    
        
    /**
     * 设置返回监听事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        
        // With history, one page is popped and the key is consumed by returning true. Without
        // history, the activity finishes and the key still goes to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(webView.canGoBack()){
            webView.goBack();
            return true;
            }else{
                finish();
            }
            }
         
          return super.onKeyDown(keyCode, event);
          
        
    }

    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Kept so that setupWebView, which runs later from the subclass, can read the "url" extra.
        intent=getIntent();
        
    }
}
