/*
 * Full-screen web page. It reads the CASUAL, JPUSH, CITY_URL and ALREADY_LOGIN extras and builds a
 * WebView in code with JavaScript, DOM storage, database and app cache turned on. It then loads
 * the given http or https address, or a fixed fallback page. Back navigation, from either the back
 * view or the hardware key, first steps back through the WebView history. When no history is left,
 * the extras decide whether to open MainActivity or just close. The handler message and the chrome
 * and view clients are set up after loading starts.
 */
package com.bravelin.classmates.guide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.jpush.android.api.JPushInterface;

import com.bravelin.classmates.R;
import com.bravelin.classmates.control.core.AskForController;
import com.bravelin.classmates.ui.main.MainActivity;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * @Title: ActivityShowWeb
 * @Description: 跳转到指定URL的WebView窗口
 */

public class ActivityShowWeb extends MyFragmentActivity implements View.OnClickListener {

	//绑定控件
	private WebView webView;

	/**
	 * Taken from CITY_URL; after onCreate it holds either a valid http or https address or the
	 * fallback page.
	 */
	private String cityUrl = null;

	/**
	 * These stay null when the launching intent lacks the extra, since getStringExtra then returns
	 * null; the back logic tests them for null.
	 */
	private String casualExtra = "";

	private String jpushExtra = "";

	private String alreadyLogin = "";

	private int retryCount = 0;


	/**
	 * 页面消息处理
	 */
	Handler handler = new ShowWebHandler(this);

	/**
	 * 返回到主界面
	 */
	private void returnToMain(){
		// Opens MainActivity with the FIRSTPIC, CASUAL and SETONE extras, then finishes this
		// screen so it is not left behind main.
		Intent intent = new Intent(ActivityShowWeb.this, MainActivity.class);
		intent.putExtra("FIRSTPIC", "first");
		intent.putExtra("CASUAL", casualExtra);
		intent.putExtra("SETONE","picture");
		startActivity(intent);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any activity started from here that returns result code 521 also closes this screen.
		switch ( resultCode ) {
			case 521 : {
				finish();
			} break;

			default : break;
		}
	}

	@Override
	public void onClick(View v) {
		switch ( v.getId() ) {

			case R.id.activityShowWebBackLinear : {
				if ( webView.canGoBack() ) {
					webView.goBack();
				} else {
					// Routing only happens when CASUAL is non-empty; otherwise the screen just
					// finishes.
					if (casualExtra != null && casualExtra.length() > 0) {
						// The order decides: a JPUSH extra wins over ALREADY_LOGIN, which wins
						// over the default return to main.
						if (jpushExtra != null) {
							Intent intent = new Intent(ActivityShowWeb.this, MainActivity.class);
							intent.putExtra("FIRSTPIC", "first");
							intent.putExtra("CASUAL", casualExtra);
							startActivity(intent);
							finish();
							break;
						} else if (alreadyLogin != null) {
							finish();
							// Custom exit animation, applied right after finish().
							ActivityShowWeb.this.overridePendingTransition(R.anim.remove_out, R.anim.remove_in);
							break;
						} else {
							returnToMain();
							break;
						}
					} else {
						finish();
					}
				}
			} break;

			default : break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_show_web);
		JPushInterface.clearAllNotifications(ActivityShowWeb.this);

		//绑定点击事件
		((LinearLayout) findViewById(R.id.activityShowWebBackLinear)).setOnClickListener(this);

		// Created with the application Context and added to the webViewLinear container, not
		// declared in the layout.
		webView = new WebView(getApplicationContext());
		((LinearLayout) findViewById(R.id.webViewLinear)).addView(webView);
		casualExtra = getIntent().getStringExtra("CASUAL");
		jpushExtra = getIntent().getStringExtra("JPUSH");
		cityUrl = getIntent().getStringExtra("CITY_URL");
		//设置WebView属性
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Database and app cache files share a webcache folder under the app's private files
		// directory.
		String appCacheDir = getFilesDir().getAbsolutePath() + "/webcache";

		webView.getSettings().setDatabasePath(appCacheDir);
		webView.getSettings().setAppCachePath(appCacheDir);
		webView.getSettings().setAppCacheEnabled(true);

		AskForController.bindActivity(this);
		if (cityUrl != null) {
			// 形如 "xxx||url" 时取后半部分
			if (cityUrl.contains("||")) {
				String[] arr = cityUrl.split("\\|\\|", -1);
				cityUrl = arr[1];
			}
		}
		// Anything without an http or https scheme, including an empty result of the split, is
		// replaced by the fixed page.
		if (cityUrl == null || !isWebUrl(cityUrl)) {
			cityUrl = "http://www.campus-portal.example/ad/ad.html";
		}
		webView.loadUrl(cityUrl);
		alreadyLogin = getIntent().getStringExtra("ALREADY_LOGIN");
		if (handler!= null) {
			// Message 10 goes to ShowWebHandler once loading has begun; that class decides what it
			// does.
			handler.sendEmptyMessage(10);
		}
		//设置事件监听
		webView.setWebChromeClient(new ShowWebChromeClient(this));
		webView.setWebViewClient(new ShowWebViewClient(this));
	}

	/**
	 * 判断是否为http/https网页地址
	 */
	private static boolean isWebUrl(String url) {
		// Example: " HTTPS:x" is trimmed, and its scheme "HTTPS" matches because case is ignored.
		// "page.html" has no scheme, so the result is false.
		String scheme = Uri.parse(url.trim()).getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}

	@Override
	protected void onDestroy() {
		// Setting an empty layout before super.onDestroy replaces the old view tree, WebView
		// included.
		setContentView(R.layout.view_null);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ( keyCode != KeyEvent.KEYCODE_BACK ) {
			return super.onKeyDown(keyCode, event);
		}
		// With history left, back goes one page back and the key is consumed.
		if ( keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() ) {
			webView.goBack();
		} else {
			// Without a non-empty CASUAL, the screen finishes. With JPUSH, MainActivity starts and
			// the finish() call below closes this screen. The other two branches return early.
			if (casualExtra != null && casualExtra.length() > 0) {
				if (jpushExtra != null) {
					Intent intent = new Intent(ActivityShowWeb.this, MainActivity.class);
					intent.putExtra("FIRSTPIC", "first");
					intent.putExtra("CASUAL", casualExtra);
					startActivity(intent);
				} else if (alreadyLogin != null) {
					finish();
					return true;
				} else {
					returnToMain();
					return true;
				}
			}
			finish();
		}
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ActivityShowWeb");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ActivityShowWeb");
		MobclickAgent.onResume(this);
	}
}
