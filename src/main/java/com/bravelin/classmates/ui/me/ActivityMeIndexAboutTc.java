/*
 * About screen. It sets its title and routes clicks through one handler: the share button calls
 * ShareUtil.showShare with a fixed title, text and link, and the back icon finishes the activity.
 * A website case opens SimpleWebActivity_ with the trimmed text of the website view passed as the
 * "url" extra.
 */
package com.bravelin.classmates.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.share.ShareUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.webview.SimpleWebActivity_;

/*
 * 关于同窗 Activity
 */
public class ActivityMeIndexAboutTc extends BaseActivity implements
		OnClickListener {
	private ImageView backButton;
	private TextView titleView;
	private Button shareButton;
	private TextView websiteView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_index_about_tc);

		shareButton = (Button) findViewById(R.id.btn_tc_share);
		titleView = (TextView) findViewById(R.id.base_tv_black_title);
		backButton = (ImageView) findViewById(R.id.base_imgview_black_back);
		websiteView = (TextView) findViewById(R.id.aboutus_website);
		titleView.setText("关于同窗");
		// Only the share button and the back icon register this activity as their click listener
		// here.
		shareButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.aboutus_website:
			Intent intent = new Intent(ActivityMeIndexAboutTc.this,
					SimpleWebActivity_.class);
			intent.putExtra("url", websiteView.getText().toString().trim());
			startActivity(intent);
			break;
		case R.id.btn_tc_share:
			ShareUtil.showShare(ActivityMeIndexAboutTc.this, "同窗兼职-学生的兼职神器",
					"缘起同窗，何止兼职", "",
					"http://h5.parttime.example/jspV3/order_detail_person");

			break;
		case R.id.base_imgview_black_back:
			finish();
			break;
		}
	}
}
