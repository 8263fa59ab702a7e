/*
 * Shows the user's credit score, which is fetched by open id. onResume runs on every return to the
 * screen. With no stored open id it opens an authorization dialog; otherwise it posts the id and
 * hands the reply to a response listener given this activity. scoreText is package-private so such
 * a listener can reach it.
 */
package com.bravelin.classmates.ui.mywallet;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.ui.base.BaseActivity;

public class MySesameCreditActivity extends BaseActivity {
	private ImageView backImage;
	private TextView titleText;
	TextView scoreText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sesame_credit);
		scoreText = (TextView) findViewById(R.id.myzm_integral);
		titleText = (TextView) findViewById(R.id.base_tv_white_title);
		titleText.setText("我的芝麻信用");
		backImage = (ImageView) findViewById(R.id.base_imgview_white_back);
		backImage.setOnClickListener(new SesameCreditCloseListener(this));

	}

	final void showAuthDialog() {
		// show() runs before the window's content is replaced, because the dialog builds its
		// default layout when first shown and would otherwise cover the custom one.
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		window.setContentView(R.layout.activity_me_my_wallet_zhima_credit);
		Button btnOk = (Button) window.findViewById(R.id.btn_ok);
		btnOk.setOnClickListener(new SesameCreditAuthDialogListener(this, alertDialog));
		Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
		btnCancel.setOnClickListener(new SesameCreditDialogCancelListener(this, alertDialog));
	}

	private void loadZhimaScore(String openId) {
		MeRequestParams params = new MeRequestParams();
		params.put("OPENID", openId);
		// Sets a 60-second timeout on the HTTP helper before this post. Unlike the other wallet
		// requests, this post sends no UUID header.
		AppConfig.getHttpUtil().setTimeout(60000);
		AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.ZHIMA_SCORE), params, new SesameCreditResponseListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// without a stored open id the user has to authorize first
		String openId = Sharedprences.getOpenId(this);
		if ("".equals(openId)) {
			showAuthDialog();
		} else {
			loadZhimaScore(openId);
		}
	}
}
