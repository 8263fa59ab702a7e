/*
 * Form for binding or changing the Alipay account used for withdrawals. The user enters the
 * account and the wallet password. onCreate binds the fields and shows the user's real name when
 * one is set. A confirm click checks the input and, if it passes, posts the account with the MD5
 * of the password to the bind endpoint. ZhiFuBaoChangeCallback handles the reply. Tapping a
 * field's row or the back button hides the soft keyboard.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyActivity;

public class ActivityZhiFuBaoChange extends MyActivity implements OnClickListener{
	/****************************业务处理区*****************************************/
	private MeHttpUtil httpUtil;
	private UserManager userHelper;
	private EditText passwordEdit;
	private String password;
	private EditText accountEdit;
	/**
	 * Package-visible, unlike the password, and holds the last confirmed account text.
	 */
	String account;

	/****************************以下是其他区*****************************************/
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backLinear:
			// The keyboard is hidden before finish() so it does not stay up after the page closes.
			KeyboardUtil.hideKeyboard(this);
			finish();
			break;
		case R.id.acZhiFuBaoNameRelative://支付宝账号
			// A tap on the row around a field hides the keyboard for that field's EditText.
			KeyboardUtil.hideKeyboard(this, accountEdit);
			break;
		case R.id.acZhiFuBaoPuserNameRelative://钱包密码
			KeyboardUtil.hideKeyboard(this, passwordEdit);
			break;
		
		case R.id.acZhiFuBaoMakeTrueLinear:
			boolean isOk = false;
			password = passwordEdit.getText().toString().trim();
			account = accountEdit.getText().toString().trim();
			// Checks run in order: account, then password, then password length. Only the first
			// failure is marked. For example, an account with password "abc12" fails because 5
			// characters is under 6.
			if(account != null && account.length() > 0){
				if(password != null && password.length() > 0){
					if (password.length() < 6) {//最短6位
						passwordEdit.requestFocus();
						passwordEdit.setError(Html.fromHtml("<font color=\"red\">钱包密码不能小于六位</font>"));
					}else{
						isOk = true;
					}
				}else{
					passwordEdit.requestFocus();
					passwordEdit.setError(Html.fromHtml("<font color=\"red\">钱包密码不能为空</font>"));
				}
			}else{
				accountEdit.requestFocus();
				accountEdit.setError(Html.fromHtml("<font color=\"red\">支付宝账号不能为空</font>"));
			}
			
			if (isOk) {
				//设置提现账号
				MeRequestParams params = new MeRequestParams();
				MeRequestParams uuid = new MeRequestParams();
				// The UUID is blank when getUser() returns null, though onCreate already
				// dereferences getUser() without this check.
				if (userHelper.getUser() != null) {
					uuid.put("UUID", userHelper.getUser().getUUID());
				}else{
					uuid.put("UUID", "");
				}
				// Only the MD5 digest of the password is sent. The account is sent as the trimmed
				// text.
				params.put("PASSWORD", MeMd5.MD5(password));
				params.put("ALIPAY", account);
				httpUtil.post(ApiUrls.BIND_ALIPAY_URL, RequestHeaders.getHeaders(), uuid, params, new ZhiFuBaoChangeCallback(this));
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_zhifubao_change);
		
		httpUtil = MeHttpUtil.getInstance(this);
		userHelper = UserManager.getInstance(this);
		
		LinearLayout backLinear = (LinearLayout) findViewById(R.id.backLinear);
		accountEdit = (EditText) findViewById(R.id.acZhiFuBaoNameEt);
		passwordEdit = (EditText) findViewById(R.id.acZhiFuBaoPuserNameEt);
		RelativeLayout accountRelative = (RelativeLayout) findViewById(R.id.acZhiFuBaoNameRelative);
		RelativeLayout passRelative = (RelativeLayout) findViewById(R.id.acZhiFuBaoPuserNameRelative);
		
		LinearLayout makeTrue = (LinearLayout) findViewById(R.id.acZhiFuBaoMakeTrueLinear);
		TextView realNameTv = (TextView) findViewById(R.id.acZhifubaoChangeTv);
		// The real-name label keeps its layout text when the user has no REALNAME.
		if (userHelper.getUser().getREALNAME() != null) {
			realNameTv.setText(userHelper.getUser().getREALNAME());
		}
		backLinear.setOnClickListener(this);
		makeTrue.setOnClickListener(this);
		
		accountRelative.setOnClickListener(this);
		passRelative.setOnClickListener(this);
	}
}
