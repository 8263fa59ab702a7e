/*
 * Lets the logged-in user set a new six-character wallet password: the screen validates three
 * input fields, and on success posts an MD5 hash of the new password to the server. A click on the
 * confirm button runs checkInputs, which stores the accepted value in the password field, and then
 * submitPasswordChange sends it. The back image finishes the activity.
 */
package com.bravelin.classmates.ui.me;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.cache.CacheManager;
import com.bravelin.classmates.common.cache.GlobalCache;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.user.CurrentUserManager;

public class ActivityMeUpdatePwd extends BaseActivity implements
		View.OnClickListener {

	final String TAG = com.bravelin.classmates.ui.me.ActivityMeUpdatePwd.class
			.getSimpleName();
	private ImageView backView;
	private TextView titleView;

	GlobalCache globalCache = CacheManager.getGlobalCache();

	private EditText oldPwdInput, newPwdInput, verifyPwdInput;
	private Button verifyButton;

	/**
	 * Set only by a successful checkInputs, and onClick reads it right after, so it always holds
	 * the value just validated.
	 */
	private String password;

	private void initViews() {
		oldPwdInput = (EditText) findViewById(R.id.me_updatePwd_oldPwd);
		newPwdInput = (EditText) findViewById(R.id.me_updatePwd_newPwd);
		verifyPwdInput = (EditText) findViewById(R.id.me_updatePwd_verifyNewPwd);
		verifyButton = (Button) findViewById(R.id.me_updatePwd_btnVerify);
		backView = (ImageView) findViewById(R.id.base_imgview_black_back);
		titleView = (TextView) findViewById(R.id.base_tv_black_title);
		verifyButton.setOnClickListener(this);
		backView.setOnClickListener(this);

		titleView.setText("修改钱包密码");
	}

	/**
	 * With no current user only a toast is shown and nothing is sent. Otherwise a loading message
	 * appears, the hash goes out under the key PASS, and the listener is given the plain value.
	 */
	private void submitPasswordChange(String password) {
		if (CurrentUserManager.getCurrentUser() == null) {
			showToastMsgShort("没有登录用户信息");
		} else {
			mLoading.showWithMessage("提交中...");
			MeRequestParams params = new MeRequestParams();
			params.put("PASS", MeMd5.MD5(password));
			AppConfig.getHttpUtil().post(
					AppConfig.buildUrl("/userAccount/setPassWord"),
					HttpsUtil.getNewHttpClient(), params,
					new UpdatePwdListener(this, password));
		}
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, which focuses that field and
	 * shows a red error on it: old empty, new empty, confirm empty, new length not six, then
	 * mismatch. Inputs are trimmed, so "  " counts as empty and " 123456 " passes as "123456". For
	 * example, new "12345" with confirm "12345" fails on length before the mismatch check is
	 * reached.
	 */
	private boolean checkInputs() {
		boolean verifyComplete = false;
		String oldPassword = oldPwdInput.getText().toString().trim();
		String password = newPwdInput.getText().toString().trim();
		String verifyPassword = verifyPwdInput.getText().toString().trim();
		if (oldPassword == null || oldPassword.length() <= 0) {
			oldPwdInput.requestFocus();
			oldPwdInput.setError(Html
					.fromHtml("<font color=\"red\">旧密码不能为空</font>"));
		} else if (password == null || password.length() <= 0) {
			newPwdInput.requestFocus();
			newPwdInput.setError(Html
					.fromHtml("<font color=\"red\">新密码不能为空</font>"));
		} else if (verifyPassword == null || verifyPassword.length() <= 0) {
			verifyPwdInput.requestFocus();
			verifyPwdInput.setError(Html
					.fromHtml("<font color=\"red\">确认新密码不能为空</font>"));
		} else if (password.length() != 6) {
			newPwdInput.requestFocus();
			newPwdInput.setError(Html
					.fromHtml("<font color=\"red\">密码必须为六位数字</font>"));
		} else if (!password.equals(verifyPassword)) {
			verifyPwdInput.requestFocus();
			verifyPwdInput.setError(Html
					.fromHtml("<font color=\"red\">两次密码不一致</font>"));
		} else {
			this.password = password;
			verifyComplete = true;
		}

		return verifyComplete;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.me_updatePwd_btnVerify:
			if (checkInputs()) {
				submitPasswordChange(password);
			}
			break;
			case R.id.base_imgview_black_back:
				finish();
				break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_update_pwd);
		initViews();
	}

}
