/*
 * Shows an about screen with a back control and a share button, both handled by one click listener
 * that dispatches on view id; page analytics start on resume and end on pause under the same page
 * name.
 */
package com.bravelin.classmates.view.meSecondPage.set.threePage;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bravelin.classmates.R;
import com.bravelin.classmates.share.ShareUtil;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 关于同窗兼职
 */
public class ActivityAboutTC extends MyFragmentActivity implements OnClickListener {

	//返回
	LinearLayout backLinear;
	Button btn;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 無標題
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_about_tc);

		backLinear = (LinearLayout) findViewById(R.id.fmAboutTcBackLinear);
		btn = (Button) findViewById(R.id.acAboutTcBtn);

		btn.setOnClickListener(this);
		backLinear.setOnClickListener(this);
	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fmAboutTcBackLinear:
			finish();
			// Called right after finish so the closing uses these animations instead of the
			// default transition.
			overridePendingTransition(R.anim.remove_out, R.anim.remove_in);
			break;
		case R.id.acAboutTcBtn:
			ShareUtil.showShare(ActivityAboutTC.this, "同窗兼职-学生的兼职神器",
	                "缘起同窗，何止兼职","", "http://www.parttime.example/phone/order_detail_person");
			break;
		default:
			break;
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		// The page name must match the one passed to onPageStart in onResume, or the start and end
		// events won't pair up.
		MobclickAgent.onPageEnd("ActivityAboutTC"); // 页面名称
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ActivityAboutTC"); // 统计页面
		MobclickAgent.onResume(this);
	}

}
