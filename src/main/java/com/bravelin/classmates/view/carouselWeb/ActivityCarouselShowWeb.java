/*
 * Shows a web page, whose address comes from the intent extra "SHOWWEB", in a WebView that is
 * created in code and added to a layout container. onCreate first normalizes the address and
 * configures the WebView with JavaScript, DOM storage, a database and an app cache that share one
 * directory. It then loads the page and posts message 10 to the handler. onDestroy detaches and
 * destroys the WebView, and the back button finishes the activity with a custom transition.
 */
package com.bravelin.classmates.view.carouselWeb;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.bravelin.classmates.R;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

public class ActivityCarouselShowWeb extends MyFragmentActivity implements View.OnClickListener {
	private String url;
	private WebView webView;
	
	Handler handler=new WebHandler(this);
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.acCarWebBackLinear:
			this.finish();
			overridePendingTransition(R.anim.remove_out, R.anim.remove_in);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_carousel_show_web);
		url=this.getIntent().getStringExtra("SHOWWEB");
		if(!url.startsWith("http")){
			url="http://"+url;
		}
		LinearLayout backLinear=(LinearLayout) this.findViewById(R.id.acCarWebBackLinear);
		LinearLayout webLinear = (LinearLayout) this.findViewById(R.id.acCarouselShowWeb);
		// Built with the application context instead of the activity and attached to the container
		// by hand, which lets onDestroy remove and destroy it separately from the layout.
		webView = new WebView(this.getApplicationContext());
		webLinear.addView(webView);
		backLinear.setOnClickListener(this);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
				webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
				webView.getSettings().setDomStorageEnabled(true);
				webView.getSettings().setDatabaseEnabled(true);

				// The database path and the app cache path both use this single "webcache" folder
				// under the app's private files directory.
				String cacheDirPath = this.getFilesDir().getAbsolutePath()
						+ "/webcache";

				//设置数据库缓存路径
				webView.getSettings().setDatabasePath(cacheDirPath);
				//设置  Application Caches 缓存目录
				webView.getSettings().setAppCachePath(cacheDirPath);
				//开启 Application Caches 功能
				webView.getSettings().setAppCacheEnabled(true);
				if (url != null && url.length() > 0) {
			        webView.loadUrl(url);
			        // Message 10 is sent only when a non-empty address was passed to loadUrl.
			        if(handler!=null){
			    		handler.sendEmptyMessage(10);
			    	}			        
				}
		webView.setWebChromeClient(new WebChromeClientImpl(ActivityCarouselShowWeb.this));
		webView.setWebViewClient(new WebViewClientImpl(ActivityCarouselShowWeb.this));
	}
	
	@Override
	protected void onDestroy() {
		((LinearLayout) this.findViewById(R.id.acCarouselShowWeb)).removeView(webView);
		webView.removeAllViews();
		webView.destroy();
		setContentView(R.layout.view_null);
		handler=null;
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// The page name must match the one passed to onPageStart in onResume so that the tracked
		// page is closed.
		MobclickAgent.onPageEnd("ActivityCarouselShowWeb");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ActivityCarouselShowWeb");
		MobclickAgent.onResume(this);
	}
}
