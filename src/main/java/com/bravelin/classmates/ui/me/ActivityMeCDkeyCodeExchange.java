/*
 * Lets a logged-in user redeem an exchange code. A click on the exchange button first runs
 * validateCode, which reads and trims the input into the code field. Only if that succeeds does it
 * call exchangeCode, which posts the code to the coupon endpoint and passes the reply to a
 * CDkeyExchangeListener built with this activity. The back icon finishes the activity.
 */
package com.bravelin.classmates.ui.me;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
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

public class ActivityMeCDkeyCodeExchange extends BaseActivity implements OnClickListener{

	private EditText codeInput;
	private Button exchangeButton;
	private ImageView backButton;
	private TextView titleView;
	/**
	 * Holds the last trimmed text read from codeInput. The value captured in initViews reflects
	 * the field at creation time, and validateCode replaces it before each exchange.
	 */
	private String code;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_cdkey_code_exchange);
		initViews();
	}

	private void initViews() {
		codeInput = (EditText) findViewById(R.id.me_CDkeyCodeExchange_code);
		exchangeButton = (Button) findViewById(R.id.me_CDkeyCodeExchange_exchange);
		backButton = (ImageView) findViewById(R.id.base_imgview_black_back);
		titleView = (TextView) findViewById(R.id.base_tv_black_title);
		backButton.setOnClickListener(this);
		titleView.setText("兑换码兑换");
		exchangeButton.setOnClickListener(this);
		code = codeInput.getText().toString().trim();
	}

	/**
	 * Returns false when the trimmed input is empty, after focusing the field and showing a red
	 * inline error. For example, three spaces trim to length 0 and are rejected. It also stores
	 * the trimmed text in code as a side effect.
	 */
	private boolean validateCode() {
		code = codeInput.getText().toString().trim();
		if (code == null || code.length() <= 0) {
			codeInput.requestFocus();
			codeInput.setError(Html
					.fromHtml("<font color=\"red\">旧密码不能为空</font>"));
			return false;
		}
		return true;
	}

	/**
	 * Stops with a toast when no user is logged in. Otherwise it sets a 10 * 1000 = 10000 ms
	 * timeout on the HTTP helper before posting EXCHANGE_CODE.
	 */
	public void exchangeCode(String code) {
		MeRequestParams params = new MeRequestParams();
		final UserInfo currentUser = CurrentUserManager.getCurrentUser();

		if (currentUser == null) {
			showToastMsgShort("没有登录用户信息");
			return;
		}

		params.put("EXCHANGE_CODE", code);
		AppConfig.getHttpUtil().setTimeout(10 * 1000);
		AppConfig.getHttpUtil().post(AppConfig.buildUrl("/businessActivity/coupon"),
				HttpsUtil.getNewHttpClient(), params,
				new CDkeyExchangeListener(ActivityMeCDkeyCodeExchange.this));

	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.me_CDkeyCodeExchange_exchange:
			// exchangeCode receives the field that validateCode has just refreshed, so these two
			// calls must stay in this order.
			if (validateCode()) {
				exchangeCode(code);
			}
			break;
		case R.id.base_imgview_black_back:
			finish();
			break;
		}
	}
}
