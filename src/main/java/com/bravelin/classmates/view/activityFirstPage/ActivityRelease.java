/*
 * Shows a web page in a WebView that is created from the application context and added into the
 * acReleaseWebview container. JavaScript, DOM storage, database and app cache are turned on, and
 * the database and app cache share one directory. Message 10 goes to ReleaseHandler right after
 * loading begins, and the chrome and page clients are attached next. The back key moves back
 * through web history before it closes the screen.
 */
package com.bravelin.classmates.view.activityFirstPage;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.job.BackClickListener;
import com.bravelin.classmates.view.myActivity.MyActivity;

public class ActivityRelease extends MyActivity {

	private WebView webView;
	private String url="http://www.campusjobs.example/step1forApp.html";

	Handler handler = new ReleaseHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_release);
		// Using the application context means the WebView does not keep a reference to this
		// activity.
		webView = new WebView(getApplicationContext());
		LinearLayout rightLinear = (LinearLayout) this
				.findViewById(R.id.acReleaseWebview);
		rightLinear.addView(webView);
		LinearLayout backLinear = (LinearLayout) this
				.findViewById(R.id.backLinear);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setRenderPriority(
				WebSettings.RenderPriority.HIGH);
		webView.getSettings().setCacheMode(WebSettings. LOAD_DEFAULT);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// The database and the app cache share this directory under the app's internal files
		// folder.
		String appCacheDir =getFilesDir().getAbsolutePath()+"/webcache";
		webView.getSettings().setDatabasePath(appCacheDir);
		webView.getSettings().setAppCachePath(appCacheDir);
		webView.getSettings().setAppCacheEnabled(true);
		
		webView.loadUrl(url);
		if (handler != null) {
			handler.sendEmptyMessage(10);
		}
		webView.setWebChromeClient(new ReleaseChromeClient(this));
		webView.setWebViewClient(new ReleaseWebViewClient(this));
		backLinear.setOnClickListener(new BackClickListener(this));
	}
	
	@Override
	protected void onDestroy() {
		setContentView(R.layout.view_null);
		// The content swap above takes the WebView's container out of the window before destroy
		// releases it.
		webView.destroy();
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When the page has history, back moves to the previous page and the activity stays open.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& webView.canGoBack()) {
			webView.goBack();//返回上一页 
		}else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();//关闭activity
		}
			// Returns false for every key, including a back press it has just handled, and never
			// calls the superclass.
			return false;
	}
}
