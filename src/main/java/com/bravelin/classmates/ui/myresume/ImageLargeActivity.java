/*
 * Shows a résumé image full-window: reads the IMAGE extra, loads it through Picasso into one
 * ImageView, and closes on any touch.
 */
package com.bravelin.classmates.ui.myresume;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.ImageView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.base.BaseFragmentActivity;

/**
 * 简历中展示图片
 */
public class ImageLargeActivity extends BaseFragmentActivity {
	private ImageView imageView;// 展示的图片
	private String imageUrl;// 网络图片地址
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_image_large);
		imageUrl = this.getIntent().getStringExtra("IMAGE");
		imageView = (ImageView)findViewById(R.id.imageshowerImage);
		if (imageUrl != null && imageUrl.length() > 0) {
			//显示缩略图
			String url = imageUrl.split("@")[0]+"@100";
			// Everything from the first "@" on is dropped and "@100" appended, so "a.jpg@300"
			// becomes "a.jpg@100", and a URL without "@" just gains the suffix.
			com.squareup.picasso.Picasso.with(this).load(url).fit().centerInside()
			.placeholder(R.mipmap.default_image).into(imageView);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch event finishes the activity and is reported as consumed.
		finish();
		return true;
	}
}
