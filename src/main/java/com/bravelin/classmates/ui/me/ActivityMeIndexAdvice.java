/*
 * One screen serves both general feedback and job complaints, chosen by the "type" intent extra.
 * initViews adapts the title, hint and tips text for complaints. The submit button validates the
 * trimmed text (non-empty, at most 140 chars) and builds two parameter sets carrying the user's
 * UUID and UID, or empty strings when logged out, plus the content. submitFeedback or
 * submitComplaint then posts them, each showing its own loading message and handing the reply to
 * its own listener.
 */
package com.bravelin.classmates.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

public class ActivityMeIndexAdvice extends BaseActivity implements OnClickListener {
	final String logTag = ActivityMeIndexAdvice.class.getSimpleName();
	
	private EditText contentInput;
	private ImageView backButton;
	private TextView titleView;
	private TextView submitButton;
	private TextView tipsView;
	/**
	 * Read once when the activity object is created, so a login or logout during this screen's
	 * life is not picked up.
	 */
	private UserInfo currentUser = CurrentUserManager.getCurrentUser();
	private String content;
	private Intent intent;
	private String type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_index_advice);

		intent = getIntent();
		// A missing or empty extra falls back to "feedback". Later checks also treat any value
		// other than "complaint" as feedback.
		type = TextUtils.isEmpty(intent.getStringExtra("type"))
				? "feedback"
				: intent.getStringExtra("type");
		initViews();
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.base_imgview_black_back);
		titleView = (TextView) findViewById(R.id.base_tv_black_title);
		submitButton = (TextView) findViewById(R.id.base_tv_black_rightbtn);
		contentInput = (EditText) findViewById(R.id.me_editxt_content);
		tipsView = (TextView) findViewById(R.id.me_tv_tips);

		submitButton.setText("提交");
		if ("complaint".equals(type)) {
			titleView.setText("兼职投诉");
			contentInput.setHint("请输入你的投诉内容");
			tipsView.setText("投诉内容不能超过140字哟");
		} else {
			titleView.setText("意见反馈");
		}

		submitButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}

	/**
	 * Sends params and then contentParams, in that order, to the feedback endpoint;
	 * AdviceSubmitListener receives the reply.
	 */
	private void submitFeedback(MeRequestParams params, MeRequestParams contentParams) {
		mLoading.showWithMessage("提交中...");
		AppConfig.getHttpUtil().post(
				AppConfig.buildUrl("/feedback/submit"),
				HttpsUtil.getNewHttpClient(),
				params,
				contentParams,
				new AdviceSubmitListener(ActivityMeIndexAdvice.this));
	}

	/**
	 * Adds the UID, the job id from the "jobId" extra and the content to params. It then passes
	 * the two sets in the opposite order from submitFeedback, with contentParams first, and
	 * FeedbackSubmitListener receives the reply.
	 */
	private void submitComplaint(MeRequestParams params, MeRequestParams contentParams) {
		mLoading.showWithMessage("投诉提交中...");
		if (currentUser != null) {
			params.put("UID", currentUser.getUID());
		}
		params.put("JID", intent.getStringExtra("jobId"));
		params.put("CONTENT", content);
		AppConfig.getHttpUtil().post(
				AppConfig.buildUrl("/job/complaint"),
				HttpsUtil.getNewHttpClient(),
				contentParams,
				params,
				new FeedbackSubmitListener(ActivityMeIndexAdvice.this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.base_tv_black_rightbtn:
				content = contentInput.getText().toString().trim();

				if (TextUtils.isEmpty(content)) {
					showToastMsgShort("输入内容不能为空");
					return;
				} else if (content.length() > 140){
					showToastMsgShort(getResources().getString(
							R.string.me_advice_fail_long));
					return;
				} else if (content.length() <= 140 && contentInput.length() > 0) {
					MeRequestParams params = new MeRequestParams();
					MeRequestParams contentParams = new MeRequestParams();

					// A logged-out user can still submit, with an empty UUID and UID.
					if (currentUser != null) {
						params.put("UUID", currentUser.getUUID());
						contentParams.put("UID", currentUser.getUID());
					} else {
						params.put("UUID", "");
						contentParams.put("UID", "");
					}

					contentParams.put("CONTENT", content);

					if ("complaint".equals(type)) {
						submitComplaint(params, contentParams);
					} else {
						submitFeedback(params, contentParams);
					}
				}
				break;
			case R.id.base_imgview_black_back:
				finish();
				break;
		}
	}
}
