/*
 * Edits the user's weight on the resume. onCreate puts the current value from the "WEIGHT" intent
 * extra into the text box. The save button checks the trimmed text and then posts it under the
 * WEIGHT property, with WeightSaveCallback receiving the result. Checking and sending happen in
 * one onClick call, so a rejected value only shows an error on the box. Touching the root layout
 * hides the keyboard, and onResume/onPause report the page to Umeng analytics.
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
 * 体重
 */
public class FragmentResumeWeight extends MyFragmentActivity implements OnClickListener, OnTouchListener {
	
	private LinearLayout backLin;//返回按钮
	private Button saveBtn;//保存按钮
	private EditText weightEt;//编辑当前用户体重
	private ImageView clearIv;//清空当前用户体重
	String weight;//体重
	private MeHttpUtil http;//网络请求
	private UserManager user;
	@Override
	public void onClick(View v) {
		// Only the save branch can set this to true. It stays false for the back and clear buttons
		// and for any rejected input.
		boolean isOk = false;
		switch (v.getId()) {
		case R.id.weight_back_lin://返回按钮
			finish();
			overridePendingTransition(R.anim.remove_out, R.anim.remove_in);
			break;
			
		case R.id.weight_save_btn://保存按钮
			weight = weightEt.getText().toString().trim();
			if (weight.length() > 0) {
				// Up to three characters pass the length check, and then the number must be below
				// 200. For example, "65" is accepted, "200" gets the too-heavy error, "1000" gets
				// the invalid-weight error, and blank input gets the not-filled-in error.
				if (weight.length() < 4) {
					if (Integer.parseInt(weight) < 200) {
						isOk = true;
					}else {
						weightEt.requestFocus();
						weightEt.setError(Html.fromHtml("<font color=\"red\">您的体重也太重了...</font>"));
					}
				}else {
					weightEt.requestFocus();
					weightEt.setError(Html.fromHtml("<font color=\"red\">您的体重不正确</font>"));
				}
			}else {
				weightEt.requestFocus();
				weightEt.setError(Html.fromHtml("<font color=\"red\">您还没有填写体重哦</font>"));
			}
			if (isOk) {
				// params1 holds only the user UUID. params holds the UID, the property name and
				// the weight text. With no current user, both IDs are sent as empty strings.
				MeRequestParams params1 = new MeRequestParams();
				params1.put("UUID",user.getCurrentUser() != null ? user.getCurrentUser().getUUID() : "");
				MeRequestParams params = new MeRequestParams();
				params.put("UID", user.getCurrentUser() != null ? user.getCurrentUser().getUID() : "");
				params.put("PROPERTY", "WEIGHT");
				params.put("VALUE",weight);
				http.post(ApiUrls.UPDATE_RESUME_URL, RequestHeaders.create(),params1,params,new WeightSaveCallback(this) );
			}
			break;
			
		// This is the weight_close_iv view that onCreate registers as the clear button.
		case R.id.weight_close_iv:
			weightEt.setText("");//清空当前用户体重
			break;

		default:
			break;
		}
	}
	
	Handler handler= new WeightHandler(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		//去除标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_resume_weight);
		http = MeHttpUtil.getInstance(this);
		user = UserManager.getInstance(this);
		// A missing extra leaves weight null until a save press overwrites it with the box text.
		weight = getIntent().getStringExtra("WEIGHT");
		//根节点
	    LinearLayout rootLinear = (LinearLayout) findViewById(R.id.weightAllLinear);
		backLin = (LinearLayout) findViewById(R.id.weight_back_lin);//返回按钮
		saveBtn = (Button) findViewById(R.id.weight_save_btn);//保存按钮
		weightEt = (EditText) findViewById(R.id.weight_et);//编辑当前用户体重
		weightEt.setText(weight);//默认加载当前用户的体重
		clearIv = (ImageView) findViewById(R.id.weight_close_iv);//清空当前用户体重
		backLin.setOnClickListener(this);//设置返回按钮点击事件监听
		saveBtn.setOnClickListener(this);//设置保存按钮点击事件监听
		clearIv.setOnClickListener(this);//设置清空按钮点击事件监听
		rootLinear.setOnTouchListener(this);//设置根节点OnTouch事件监听
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("FragmentResumeWeight");
		MobclickAgent.onPause(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("FragmentResumeWeight");
		MobclickAgent.onResume(this);
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.weightAllLinear:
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
