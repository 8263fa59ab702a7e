/*
 * Lists the user's identification entries from the server in a list whose item clicks go to a
 * separate listener. The launching intent's type extra is read first, with empty or missing
 * becoming "all", and its label extra, with missing becoming "". With type "part" the activity
 * reports RESULT_OK both at creation and at each pause. The list is fetched again on every resume,
 * so returning from another screen refreshes it.
 */
package com.bravelin.classmates.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.IdentificationMenu;
import com.bravelin.classmates.ui.entity.IdentificationMenuBean;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的认证
 */
public class MyIdentificationActivity extends BaseActivity implements
		View.OnClickListener {
	private ImageView backButton;
	private TextView titleView;
	private Intent intent;
	String type,label;

	IdentificationListAdapter menuAdapter;
	private ListView identificationList;
	List<IdentificationMenu> menus;

	private void initViews() {

		menus = new ArrayList<IdentificationMenu>();
		menuAdapter = new IdentificationListAdapter(this, menus);

		// 基本控件
		backButton = (ImageView) findViewById(R.id.base_imgview_white_back);
		titleView = (TextView) findViewById(R.id.base_tv_white_title);

		identificationList = (ListView) findViewById(R.id.list_menu);
		identificationList.setAdapter(menuAdapter);

		backButton.setOnClickListener(this);

		titleView.setText("我的认证");
		

		identificationList
				.setOnItemClickListener(new IdentificationItemClickListener(this));
	}

	/**
	 * Description: 加载认证列表数据
	 */
	private void loadIdentifications() {
		MeRequestParams params = new MeRequestParams();
		UserInfo currentUser = CurrentUserManager.getCurrentUser();
		// With no logged-in user the request still goes out, with an empty UID.
		params.put("UID", currentUser == null ? "" : currentUser.getUID());
		AppConfig.getHttpUtil().post(AppConfig.buildUrl( "/user/idList"),
				HttpsUtil.getNewHttpClient(), params,
				new IdentificationLoadListener(this));
	}
	
	IdentificationMenuBean menuBean;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.base_imgview_white_back:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intent = getIntent();
		// TextUtils.isEmpty covers both null and "", so either yields "all". label only guards
		// against null, so an empty label stays empty.
		type = TextUtils.isEmpty(intent.getStringExtra("type"))?"all":intent.getStringExtra("type");
		label = intent.getStringExtra("label") ==null? "":intent.getStringExtra("label");
		if (type.equals("part")) {
			setResult(RESULT_OK);
		}
		setContentView(R.layout.activity_my_identification);
		initViews();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Repeats the result set in onCreate on each pause. Other types never set a result, so the
		// caller gets the default.
		if (type.equals("part")) {
			setResult(RESULT_OK);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		loadIdentifications();
	}
}
