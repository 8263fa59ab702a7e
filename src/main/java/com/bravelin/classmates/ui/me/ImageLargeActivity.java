/*
 * Shows one image, taken from a URL passed in the IMAGE extra, in a window without a title, and
 * closes on any touch.
 */
package com.bravelin.classmates.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.ImageView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.base.BaseFragmentActivity;

public class ImageLargeActivity extends BaseFragmentActivity {

	private ImageView imageView;

	private String imageUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_image_large);
		Intent intent = getIntent();
		imageUrl = intent.getStringExtra("IMAGE");
		imageView = (ImageView) findViewById(R.id.imageshowerImage);
		if (imageUrl != null && imageUrl.length() > 0) {
			// Drops everything from the first @ onward and appends @100, so "a.jpg@50w" loads
			// "a.jpg@100". A URL without any @ just gains the suffix.
			String url = imageUrl.split("@")[0]+"@100";
			com.squareup.picasso.Picasso.with(this).load(url).fit().centerInside().placeholder(R.mipmap.default_image).into(imageView);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}
}
