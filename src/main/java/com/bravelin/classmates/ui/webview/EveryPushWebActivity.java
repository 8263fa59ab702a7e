/*
 * Shows a web page in a WebView. The page is the link from the "url" extra, or a fixed default
 * when that extra is empty or missing. onCreate only stores the launching intent. The
 * EveryPushWebActivity_ subclass binds the views after setting its layout and then calls
 * setupWebView, so intent is already assigned when the URL is read. The back key steps back
 * through the WebView history and finishes the activity once no history is left.
 */
package com.bravelin.classmates.ui.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.bravelin.classmates.ui.base.BaseActivity;

/**
 * Shows the link passed in the "url" extra in a WebView.
 */
public class EveryPushWebActivity extends BaseActivity {

    /**
     * Assigned by EveryPushWebActivity_.onViewChanged and null until the layout is set.
     */
    WebView webView;
     
    /**
     * EveryPushWebChromeClient writes each received page title here.
     */
    TextView titleView;
    
    private Intent intent;
        
    private String defaultUrl = "http://www.baidu.com/";
    
    
    public void setupWebView() {
        
        // TextUtils.isEmpty treats both null and "" as empty, so a launch without the extra loads
        // defaultUrl.
        String url=TextUtils.isEmpty(intent.getStringExtra("url"))?defaultUrl:intent.getStringExtra("url");
        
        webView.loadUrl(url);
        // The clients come from this package: EveryPushWebViewClient routes links and
        // EveryPushWebChromeClient drives the loading indicator and title.
        webView.setWebViewClient(new EveryPushWebViewClient(this));
        webView.setWebChromeClient(new EveryPushWebChromeClient(this) );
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
