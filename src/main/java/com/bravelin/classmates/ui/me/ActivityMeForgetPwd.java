/*
 * Screen for resetting a password. The get-code link calls requestVerifyCode, which starts the
 * countdown timer, shows a loading message and posts the logged-in user's phone number with TYPE 2
 * to the verification-code endpoint; ForgetPwdSendCodeListener handles the reply. The front and
 * back ID-photo images both open the system content picker through pickImage, and onActivityResult
 * opens and decodes the returned image stream. The verify button reads the new and confirmation
 * passwords into fields. The timer is created in onCreate and cancelled in onDestroy.
 */
package com.bravelin.classmates.ui.me;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.cache.CacheManager;
import com.bravelin.classmates.common.cache.GlobalCache;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ActivityMeForgetPwd extends BaseActivity implements OnClickListener{
	final String logTag = ActivityMeForgetPwd.class.getSimpleName();
	private EditText newPwdInput;
	String newPassword;
	private EditText verifyPwdInput;
	String confirmPassword;
	private EditText cdkeyInput;
	TextView gainCdkeyView;
	private ImageView idFrontImage;
	private ImageView idBehindImage;
	private Button verifyButton;
	private ImageView backButton;
	private TextView titleView;
	private GlobalCache globalCache = CacheManager.getGlobalCache();
	
	/**
	 * Created once in onCreate with this activity. requestVerifyCode starts it and onDestroy
	 * cancels it, so it must exist before any click can reach requestVerifyCode.
	 */
	ForgetPwdCountDownTimer countdownTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_forget_pwd);
		newPwdInput = (EditText) findViewById(R.id.me_forgetMoneyPwd_newPwd);
		verifyPwdInput = (EditText) findViewById(R.id.me_forgetMoneyPwd_verifyPwd);
		cdkeyInput = (EditText) findViewById(R.id.me_forgetMoneyPwd_cdkey);
		gainCdkeyView = (TextView) findViewById(R.id.me_forgetMoneyPwd_gainCDkey);
		idFrontImage = (ImageView) findViewById(R.id.me_forgetMoneyPwd_id_front);
		idBehindImage = (ImageView) findViewById(R.id.me_forgetMoneyPwd_id_behind);
		verifyButton = (Button) findViewById(R.id.me_forgetMoneyPwd_verify);
		backButton = (ImageView) findViewById(R.id.base_imgview_black_back);
		titleView = (TextView) findViewById(R.id.base_tv_black_title);

		backButton.setOnClickListener(this);
		titleView.setText("忘记密码");
		gainCdkeyView.setOnClickListener(this);
		idFrontImage.setOnClickListener(this);
		idBehindImage.setOnClickListener(this);
		verifyButton.setOnClickListener(this);
		countdownTimer = new ForgetPwdCountDownTimer(this);
	}

	/*
	 * 开始计时并请求验证码接口
	 */
	public void requestVerifyCode() {
		// Returns before the timer starts or any request goes out when nobody is logged in,
		// because the phone number comes from that user.
		UserInfo currentUser = CurrentUserManager.getCurrentUser();
		if (currentUser == null) {
			showToastMsgShort("没有登录用户信息");
			return;
		}

		String phoneNumber = currentUser.getTEL();

		// The timer starts before the request is sent, and it starts unconditionally, whatever the
		// request later returns.
		countdownTimer.start();
		mLoading.showWithMessage("正在获取...");

		MeRequestParams mparams = new MeRequestParams();
		mparams.put("TEL", phoneNumber);
		mparams.put("TYPE", "2");
		AppConfig.getHttpUtil().post(AppConfig.buildUrl("/validatecode/getother"),
				HttpsUtil.getNewHttpClient(), mparams,
				new ForgetPwdSendCodeListener(ActivityMeForgetPwd.this));

	}

	public void pickImage() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);  
		intent.setType("image/*");  
		intent.putExtra("crop", true);  
		intent.putExtra("return-data", true);  
		// Request code 2 is the only code onActivityResult reacts to. Both photo views share it,
		// so the result does not tell which image was tapped.
		startActivityForResult(intent, 2);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);  
		if (resultCode == RESULT_OK && requestCode == 2) {
			Uri uri = data.getData();
			ContentResolver cr = this.getContentResolver();
			InputStream in = null;
			// The stream is closed in finally whether or not decoding succeeds. A missing file is
			// only logged as a stack trace.
			try {
				in = cr.openInputStream(uri);
				BitmapFactory.decodeStream(in);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.base_imgview_black_back:
			finish();
			break;
		case R.id.me_forgetMoneyPwd_gainCDkey:
			requestVerifyCode();
			break;
		case R.id.me_forgetMoneyPwd_id_front:
		// Both ID photo views fall through to the same picker call.
		case R.id.me_forgetMoneyPwd_id_behind:
			pickImage();
			break;
		case R.id.me_forgetMoneyPwd_verify:
			// Stores the untrimmed text of both password fields.
			newPassword = newPwdInput.getText().toString();
			confirmPassword = verifyPwdInput.getText().toString();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// The null check covers a destroy that happens before onCreate has assigned the timer.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		super.onDestroy();
	}
}
