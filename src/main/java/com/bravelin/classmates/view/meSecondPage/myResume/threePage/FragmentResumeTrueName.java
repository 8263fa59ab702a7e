/*
 * Edits the user's real name on the resume. onCreate shows the value from the "NAME" intent extra
 * in the text box. The save button accepts only a trimmed name of one to four characters and posts
 * it under the REALNAME property with TrueNameSaveCallback. Any other input puts an error on the
 * box instead. Touching the root layout hides the keyboard, and onResume/onPause report the page
 * to Umeng analytics.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 真实姓名
 */
public class FragmentResumeTrueName extends MyFragmentActivity implements OnClickListener, OnTouchListener {
	
	private LinearLayout backLin;//返回按钮
	private Button saveBtn;//保存按钮
	private EditText nameEt;//当前用户姓名
	private ImageView clearIv;//清空姓名
	private MeHttpUtil http;
	UserManager user;
	@Override
	public void onClick(View v) {
		// Only the save branch can set this to true. It stays false for the back and clear buttons
		// and for rejected input.
		boolean isOk = false;
		switch (v.getId()) {
	    case R.id.real_name_back_lin://返回按钮
		   finish();
		   overridePendingTransition(R.anim.remove_out, R.anim.remove_in);
		   break;
		
	    case R.id.real_name_save_btn://保存按钮
	    	name = nameEt.getText().toString().trim();
	    	// Length counts UTF-16 chars after trimming. A 4-character name passes, a 5-character
	    	// one gets the invalid-name error, and blank input gets the empty-name error.
	    	if (name.length() > 0) {
				if (name.length() <= 4) {
					isOk = true;
				}else {
					nameEt.requestFocus();
					nameEt.setError(Html.fromHtml("<font color=\"red\">姓名不合法</font>"));
				}
			}else {
				nameEt.requestFocus();
				nameEt.setError(Html.fromHtml("<font color=\"red\">姓名不能为空</font>"));
			}
	    	if (isOk) {
	    		// params1 holds only the user UUID. params holds the UID, the property name and
	    		// the trimmed name. With no current user, both IDs are sent as empty strings.
	    		MeRequestParams params1 = new MeRequestParams();
				params1.put("UUID",user.getCurrentUser() != null ? user.getCurrentUser().getUUID() : "");
				MeRequestParams params = new MeRequestParams();
				params.put("UID", user.getCurrentUser() != null ? user.getCurrentUser().getUID() : "");
				params.put("PROPERTY", "REALNAME");
				params.put("VALUE",name);
				http.post(ApiUrls.UPDATE_RESUME_URL, RequestHeaders.create(),params1,params,new TrueNameSaveCallback(this) );
			}	
			break;
		
	    case R.id.real_name_clear_iv:
	           nameEt.setText("");//清空当前姓名
		    break;
			
		default:
			break;
		}
	}
	Handler handler= new TrueNameHandler(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Here super.onCreate runs first, but the feature request still comes before
		// setContentView, which Android requires.
		super.onCreate(savedInstanceState);
		//去除标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fragment_resume_true_name);
		http = MeHttpUtil.getInstance(this);
		user = UserManager.getInstance(this);
		// The same field is reused: it holds the intent value until a save press replaces it with
		// the trimmed box text. A missing extra leaves it null.
		name = getIntent().getStringExtra("NAME");
		//根节点
		LinearLayout rootLinear = (LinearLayout) findViewById(R.id.realNameAllLinear);
		backLin = (LinearLayout) findViewById(R.id.real_name_back_lin);//返回按钮
		saveBtn = (Button) findViewById(R.id.real_name_save_btn);//保存按钮
		nameEt = (EditText) findViewById(R.id.real_name_name_et);//当前用户姓名
		clearIv = (ImageView) findViewById(R.id.real_name_clear_iv);//清空姓名
		nameEt.setText(this.name);//让EditText默认获取当前用户姓名
		backLin.setOnClickListener(this);//设置返回的点击事件监听
		saveBtn.setOnClickListener(this);//设置保存的点击事件监听
		clearIv.setOnClickListener(this);//设置清空姓名的点击事件监听
		rootLinear.setOnTouchListener(this);//设置根节点的OnTouch事件监听
	}
	String name;
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("FragmentResumeTrueName");
		MobclickAgent.onPause(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("FragmentResumeTrueName");
		MobclickAgent.onResume(this);
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.realNameAllLinear:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				KeyboardUtil.hideKeyboard(this);//隐藏键盘
			}
			break;

		default:
			break;
		}
		// Returning false leaves the touch unconsumed, so the layout and its children still
		// receive it.
		return false;
	}

}
