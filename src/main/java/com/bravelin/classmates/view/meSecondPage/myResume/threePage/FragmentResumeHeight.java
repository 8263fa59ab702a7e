/*
 * Edits the user's height on the resume. onCreate puts the current value from the "HEIGHT" intent
 * extra into the text box. The save button checks the trimmed text and then posts it to the
 * resume-update URL, with HeightSaveCallback receiving the result. Checking and sending happen in
 * the same onClick call, so a rejected value only shows an error on the box and nothing is sent.
 * Touching the root layout hides the keyboard, and onResume/onPause report the page to Umeng
 * analytics.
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
 * 我身高的界面
 */
public class FragmentResumeHeight extends MyFragmentActivity implements OnClickListener, OnTouchListener {
	
	private LinearLayout backLin;//返回按钮
	private Button saveBtn;//保存按钮
	private EditText heightEt;//编辑当前用户身高
	private ImageView clearIv;//清空当前用户身高
	String height;//用户身高
	private MeHttpUtil http;//网络请求
	private UserManager user;
	
	Handler handler= new HeightHandler(this);
	
	@Override
	public void onClick(View v) {
		// Only the save branch can set this to true. It stays false for the back and clear buttons
		// and for any rejected input.
		boolean isOk = false;
		switch (v.getId()) {
		case R.id.height_back_lin://返回按钮
			finish();
			overridePendingTransition(R.anim.remove_out, R.anim.remove_in);
			break;
			
		case R.id.height_save_btn://保存按钮
			height = heightEt.getText().toString().trim();
			if (height.length() <= 0) {
				heightEt.requestFocus();
				heightEt.setError(Html.fromHtml("<font color=\"red\">您还没有填写身高哦</font>"));
			}else {
				// Up to three characters pass the length check, and then the number must be below
				// 300. For example, "175" is accepted, "300" gets the too-tall error, and "1750"
				// fails the length test and gets the invalid-height error.
				if (height.length() < 4) {
					if (Integer.parseInt(height) < 300) {
						isOk = true;
					}else {
						heightEt.requestFocus();
						heightEt.setError(Html.fromHtml("<font color=\"red\">您的身高也太高了吧...</font>"));
					}
				}else {
					heightEt.requestFocus();
					heightEt.setError(Html.fromHtml("<font color=\"red\">您的身高不正确</font>"));
				}
			}
			if (isOk) {
				// The request carries two parameter sets. params1 holds only the user UUID. params
				// holds the UID, the property name HEIGHT and the value. With no current user,
				// both IDs are sent as empty strings.
				MeRequestParams params1 = new MeRequestParams();
				params1.put("UUID",user.getCurrentUser() != null ? user.getCurrentUser().getUUID() : "");
				MeRequestParams params = new MeRequestParams();
				params.put("UID", user.getCurrentUser() != null ? user.getCurrentUser().getUID() : "");
				params.put("PROPERTY", "HEIGHT");
				params.put("VALUE",height);
				http.post(ApiUrls.UPDATE_RESUME_URL, RequestHeaders.create(),params1,params,new HeightSaveCallback(this) );
			}			
			break;
			
		case R.id.height_clear_iv://清空当前用户身高
			heightEt.setText("");
			break;

		default:
			break;
		}

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, because a window feature can't be requested once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_resume_height);
		
		http = MeHttpUtil.getInstance(this);
		user = UserManager.getInstance(this);
		
		// A missing extra leaves height null until the user presses save, which overwrites it with
		// the box text.
		height = getIntent().getStringExtra("HEIGHT");
		//根节点
	    LinearLayout rootLinear = (LinearLayout) findViewById(R.id.heightAllLinear);
		backLin = (LinearLayout) findViewById(R.id.height_back_lin);//返回按钮
		saveBtn = (Button) findViewById(R.id.height_save_btn);//保存按钮
	    heightEt = (EditText) findViewById(R.id.height_et);//编辑当前用户身高
	    heightEt.setText(height);//默认让EditText获取用户身高
	    clearIv = (ImageView) findViewById(R.id.height_clear_iv);//清空当前用户身高
		
		backLin.setOnClickListener(this);//设置返回按钮点击事件监听
		saveBtn.setOnClickListener(this);//设置保存按钮点击事件监听
		clearIv.setOnClickListener(this);//设置清空按钮点击事件监听
		rootLinear.setOnTouchListener(this);//设置根节点OnTouch事件监听
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("FragmentResumeHeight");
		MobclickAgent.onPause(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("FragmentResumeHeight");
		MobclickAgent.onResume(this);
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.heightAllLinear:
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
