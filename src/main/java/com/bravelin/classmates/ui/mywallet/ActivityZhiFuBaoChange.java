/*
 * Lets the user replace the account bound to their wallet by entering the new account and the
 * wallet password. Tapping confirm validates both inputs before posting them to the rebinding
 * endpoint. validateInput stores the trimmed inputs in fields and submitRebinding reads those
 * fields, so a submit must follow a passing validation. The server reply goes to
 * ZhiFuBaoBindListener, which is built with this activity.
 */
package com.bravelin.classmates.ui.mywallet;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.ui.base.BaseActivity;

/**
 * 支付宝账号更换页面
 * */
public class ActivityZhiFuBaoChange extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Created in onCreate and used by submitRebinding to post the request.
	 */
	private MeHttpUtil httpUtil;
	private EditText passwordEdit, accountEdit;
	/**
	 * Trimmed inputs written by validateInput and read by submitRebinding; they hold the values
	 * from the last validation, including a failed one.
	 */
	private String walletPassword;
	String alipayAccount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This must come before setContentView, because the platform rejects window features
		// requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_zhifubao_change);
		httpUtil = MeHttpUtil.getInstance(this);
		initViews();
	}

	private void initViews() {
		LinearLayout backLinear, linear_make_true_zhifubao_change;
		RelativeLayout linear_Zhifubao_name, linear_Zhifubao_ps_name;
		backLinear = (LinearLayout) findViewById(R.id.backLinear);
		linear_make_true_zhifubao_change = (LinearLayout) findViewById(R.id.acZhiFuBaoMakeTrueLinear);
		accountEdit = (EditText) findViewById(R.id.acZhiFuBaoNameEt);
		passwordEdit = (EditText) findViewById(R.id.acZhiFuBaoPuserNameEt);
		linear_Zhifubao_name = (RelativeLayout) findViewById(R.id.acZhiFuBaoNameRelative);
		linear_Zhifubao_ps_name = (RelativeLayout) findViewById(R.id.acZhiFuBaoPuserNameRelative);

		((TextView) findViewById(R.id.acZhifubaoChangeTv)).setText(Sharedprences.getRealName(this));
		backLinear.setOnClickListener(this);
		linear_make_true_zhifubao_change.setOnClickListener(this);

		// A tap anywhere on either input row focuses the matching field and raises the keyboard;
		// see onClick.
		linear_Zhifubao_name.setOnClickListener(this);
		linear_Zhifubao_ps_name.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backLinear:
			// The keyboard is hidden first so it does not stay up after the activity closes.
			KeyboardUtil.hideKeyboard(ActivityZhiFuBaoChange.this);
			finish();
			break;
		case R.id.acZhiFuBaoMakeTrueLinear:
			// 点击确认按钮
			if (validateInput()) {
				// 校验完毕, 提交绑定支付宝
				submitRebinding();
			}
			break;
		case R.id.acZhiFuBaoNameRelative:
			KeyboardUtil.showKeyboard(this, accountEdit);
			break;
		case R.id.acZhiFuBaoPuserNameRelative:
			KeyboardUtil.showKeyboard(this, passwordEdit);
			break;
		default:
			break;
		}

	}

	/**
	 * The account is checked first, and the password only when the account is present, so each tap
	 * shows at most one field error. Returns true only when the account is non-empty and the
	 * password has at least six characters after trimming. For example, " 12345 " trims to five
	 * characters and fails.
	 */
	private boolean validateInput() {
		// 支付宝账号
		boolean firstUserStaus = false;
		walletPassword = passwordEdit.getText().toString().trim();
		alipayAccount = accountEdit.getText().toString().trim();
		if (alipayAccount == null || alipayAccount.length() <= 0) {

			accountEdit.requestFocus();
			accountEdit.setError(Html
					.fromHtml("<font color=\"red\">支付宝账号不能为空</font>"));

		} else {
			firstUserStaus = true;
		}
		if (firstUserStaus) {
			if (walletPassword == null || walletPassword.length() <= 0) {

				passwordEdit.requestFocus();
				passwordEdit.setError(Html
						.fromHtml("<font color=\"red\">钱包密码不能为空</font>"));

			} else {
				if (walletPassword.length() < 6) {

					passwordEdit.requestFocus();
					passwordEdit.setError(Html
							.fromHtml("<font color=\"red\">钱包密码不能小于六位</font>"));

				}else{
					return true;
				}
			}
		}
		return false;

	}

	private void submitRebinding() {

		MeRequestParams params = new MeRequestParams();
		// The password is sent as MeMd5.MD5 of the trimmed text, not as typed, and each request
		// uses a fresh client from HttpsUtil.
		params.put("PASSWORD", MeMd5.MD5(walletPassword));
		params.put("ALIPAY", alipayAccount);

		httpUtil.post(AppConfig.buildUrl(UrlConstants.USER_ACCOUNT_REBINGING), HttpsUtil.getNewHttpClient(), params, new ZhiFuBaoBindListener(this));
	}


}
