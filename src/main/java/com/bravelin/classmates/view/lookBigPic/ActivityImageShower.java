/*
 * Shows a large version of a user photo and closes on any touch. onCreate rewrites the thumbnail
 * path from the "HEAD" extra into its large variant, then posts a download request carrying the
 * "UID" extra and that path to the photo endpoint; ImageDownloadCallback receives the result along
 * with this activity.
 */
package com.bravelin.classmates.view.lookBigPic;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.ImageView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 类  名：ActivityImageShower<br/>
 * 功      能：查看大图，点击任意处关闭<br/>
 */

public class ActivityImageShower extends MyFragmentActivity {
	private String uid;
	ImageView imageView;
	private String headUrl;
	Handler handler=new ImageShowerHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.imageshower);

		headUrl = getIntent().getStringExtra("HEAD");
		uid = getIntent().getStringExtra("UID");
		imageView = (ImageView) findViewById(R.id.imageshowerImage);

		if (headUrl != null && headUrl.length() > 0) {
			// 将图片路径换成大图路径
			String[] st;
			// The path is cut around the extension and "_big" is inserted before it, keeping the
			// text after it; for example "a/b.jpg?x" splits into "a/b" and "?x" and becomes
			// "a/b_big.jpg?x". A path without ".jpg" is handled as a PNG.
			if (headUrl.indexOf(".jpg") != -1) {
				st = headUrl.split(".jpg");
				headUrl = st[0] + "_big.jpg" + st[1];
			} else {
				st = headUrl.split(".png");
				headUrl = st[0] + "_big.png" + st[1];
			}
			
			String mHeadUrl = headUrl;
			String mUid = uid;
			// This local headUrl shadows the field: the field keeps the rewritten path, while this
			// one holds the full request URL.
			String headUrl = ApiUrls.baseUrl + "/user/photoDownload?UID=" + mUid + "&FILEPATH=" + mHeadUrl;
			MeHttpUtil httpUtil = MeHttpUtil.getInstance(this);
			MeRequestParams pSystem = new MeRequestParams();
			httpUtil.post(headUrl, RequestHeaders.getHeaders(), pSystem, new ImageDownloadCallback(this));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that reaches the activity closes it and is reported as handled.
		this.finish();
		return true;
	}
	
	@Override
	protected void onDestroy() {
		setContentView(R.layout.view_null);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ActivityImageShower"); 
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ActivityImageShower"); 
		MobclickAgent.onResume(this);
	}
}
