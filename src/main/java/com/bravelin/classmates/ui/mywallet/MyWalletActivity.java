/*
 * Serves as the wallet hub: it shows account figures and routes taps to the coupon, red envelope,
 * detail, withdrawal, purse-password and event screens. Wallet data is reloaded in onResume, so
 * the figures refresh each time the screen comes back to the front. The reply goes to a response
 * listener object given this activity, and the text views, withdraw button and pursePassState are
 * package-private so such listeners in this package can fill them.
 */
package com.bravelin.classmates.ui.mywallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.UserInfoEntity;
import com.bravelin.classmates.ui.webview.GrabActivitiesWebActivity;

public class MyWalletActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout backLayout;
	TextView accountText;
	TextView couponText;
	TextView redBagText;
	private RelativeLayout couponLayout;
	private RelativeLayout redBagLayout;
	private RelativeLayout startActivityLayout;
	private TextView detailText;
	Button withdrawButton;
	private RelativeLayout setLayout;
	private UserInfoEntity userInfo;
	/**
	 * Nothing in this class assigns it, so until another class sets it the settings row opens
	 * nothing.
	 */
	String pursePassState = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_my_wallet);
		// Read from the "uie" extra of the launching intent. The event row takes the activity id,
		// title and share text from it.
		userInfo = (UserInfoEntity) getIntent().getSerializableExtra("uie");
		initViews();
	}

	private void loadWallet() {
		// Posts with no header and no body parameters.
		AppConfig.getHttpUtil().post(AppConfig.buildUrl("/userAccount/wallet"), new MyWalletInfoResponseListener(this));
	}

	private void initViews() {
		backLayout = (LinearLayout) findViewById(R.id.back);
		backLayout.setOnClickListener(this);
		accountText = (TextView) findViewById(R.id.my_wallet_account);
		couponText = (TextView) findViewById(R.id.my_wallet_coupon);
		redBagText = (TextView) findViewById(R.id.my_wallet_red_bag);
		startActivityLayout = (RelativeLayout) findViewById(R.id.my_wallet_start_activity);
		startActivityLayout.setOnClickListener(this);
		setLayout = (RelativeLayout) findViewById(R.id.my_wallet_set);
		setLayout.setOnClickListener(this);
		couponLayout = (RelativeLayout) findViewById(R.id.my_wallet_coupon_rl);
		couponLayout.setOnClickListener(this);
		redBagLayout = (RelativeLayout) findViewById(R.id.my_wallet_red_bag_rl);
		redBagLayout.setOnClickListener(this);
		detailText = (TextView) findViewById(R.id.my_wallet_detail);
		detailText.setOnClickListener(this);
		withdrawButton = (Button) findViewById(R.id.my_wallet_withdraw_deposit);
		withdrawButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				onBackPressed();
				break;
			case R.id.my_wallet_detail:
				startActivity(new Intent(this, MyWalletDetailActivity.class));
				break;
			case R.id.my_wallet_coupon_rl:
				startActivity(new Intent(this, MyCouponActivity.class));
				break;
			case R.id.my_wallet_red_bag_rl:
				startActivity(new Intent(this, MyRedEnvelopeActivity.class));
				break;
			case R.id.my_wallet_start_activity:
				Intent intent = new Intent(MyWalletActivity.this, GrabActivitiesWebActivity.class);
				intent.putExtra("ACTIVITYID", userInfo.getACTIVITYID());
				intent.putExtra("ACTIVITYTITLE", userInfo.getSHAREDTITLE());
				intent.putExtra("ACTIVITYMESSAGE", userInfo.getSHARCONTENT());
				startActivity(intent);
				break;
			// Any value other than "1" or "0", including the initial "", ignores the tap.
			case R.id.my_wallet_set:
				// "1": a purse password exists, "0": none set yet
				if ("1".equals(pursePassState)) {
					startActivity(new Intent(this, PursePassSetActivity.class));
				} else if ("0".equals(pursePassState)) {
					startActivity(new Intent(this, ActivitySetPursePass.class));
				}

				break;
			case R.id.my_wallet_withdraw_deposit:
				startActivity(new Intent(this, WithdrawActivity.class));
				break;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Without a network the request is skipped and a short toast is shown, and the previous
		// figures stay on screen.
		if (MeAppUtil.isNetworkAvailable(this)) {
			loadWallet();
		} else {
			Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
		}
	}
}
