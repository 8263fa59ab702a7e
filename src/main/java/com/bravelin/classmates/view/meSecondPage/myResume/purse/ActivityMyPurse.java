/*
 * Shows the user's wallet summary (balance, unused coupons, red packets) and sends taps to the
 * bill, coupon, red-packet, grab-activity, password-setting and withdrawal screens. Each onResume
 * posts a PURSE_INFO request, and the reply goes to PurseInfoCallback, which receives this
 * activity; showWallet copies the wallet's values into the three text views. Results from child
 * screens come back through onActivityResult, which is keyed on the result code rather than the
 * request code. Code 521 updates the balance text, and code 444 is passed up to this screen's own
 * caller.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.modle.Wallet;
import com.bravelin.classmates.ui.mywallet.PursePassSetActivity;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.meSecondPage.myResume.purse.billFragment.ActivityBill;
import com.bravelin.classmates.view.myActivity.MyActivity;

/***
 *<p>Class:ActivityMyPurse:我的钱包</p>***/
public class ActivityMyPurse extends MyActivity implements OnClickListener
{
	/**
	 * Read by showWallet and never assigned in this class, so it must be set to non-null before
	 * showWallet runs.
	 */
	Wallet wallet;
	TextView accountTv, couponNumTv, redPaperTv;
	private UserManager userSession;
	private MeHttpUtil httpUtil;
	/**
	 * Copied from the launching intent in onCreate and passed unchanged to ActivityGrabActivities.
	 */
	private String activityId, activityTitle, activityMessage;
	/** 将钱包信息显示到界面上 */
	static void showWallet(ActivityMyPurse purse)
	{
		// Each view is written only when its getter returns non-null, so a missing value leaves
		// the view's current text in place; purse.wallet itself must not be null.
		if (purse.wallet.getACCOUNT_CURRENT()!=null)
		{
			purse.accountTv.setText(purse.wallet.getACCOUNT_CURRENT());
		}
		if (purse.wallet.getCOUPON_NO_USED_NUM()!=null)
		{
			purse.couponNumTv.setText(purse.wallet.getCOUPON_NO_USED_NUM());
		}
		if (purse.wallet.getRED_PAPER_NUM()!=null)
		{
			purse.redPaperTv.setText(purse.wallet.getRED_PAPER_NUM());
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Branches on resultCode, so any child that returns 521 or 444 triggers these actions
		// whichever request code started it.
		switch (resultCode)
		{
		case 521:
			// A 521 result is expected to carry the new balance under "ACCOUNT"; if that extra is
			// null, the current text stays.
			String accountStr=data.getStringExtra("ACCOUNT");
			if (accountStr!=null)
			{
				accountTv.setText(accountStr);
			}
			break;
		case 444:
			// A 444 result is passed on unchanged to whoever started this screen before this one
			// closes, so a chain of such screens unwinds in one step.
			setResult(444);
			finish();
			break;
		default:
			break;
		}
	}
	@Override
	public void onClick(View view)
	{
		Intent intent;
		switch (view.getId())
		{
		case R.id.backLinear:
			finish();
			break;
		// The bill button and the balance area open the same ActivityBill screen with request code
		// 1000.
		case R.id.acPurseBillBtn:
			startActivityForResult(new Intent(ActivityMyPurse.this, ActivityBill.class), 1000);
			break;
		case R.id.acPurseMoneyLinear:
			startActivityForResult(new Intent(ActivityMyPurse.this, ActivityBill.class), 1000);
			break;
		case R.id.acPurseCouponLinear://优惠券
			// Coupons and settings are started without a request code, so anything they return
			// never reaches onActivityResult.
			startActivity(new Intent(ActivityMyPurse.this, ActivityCoupon.class));
			break;
		case R.id.acPurseRedPaperRelavite://红包
			startActivityForResult(new Intent(ActivityMyPurse.this, ActivityUsedRedPaper.class), 1000);
			break;
		case R.id.acPurseExerciseLinear://抢活动
			// Passes on the three activity extras this screen received in onCreate.
			intent=new Intent(ActivityMyPurse.this, ActivityGrabActivities.class);
			intent.putExtra("ACTIVITYID", activityId);
			intent.putExtra("ACTIVITYTITLE", activityTitle);
			intent.putExtra("ACTIVITYMESSAGE", activityMessage);
			startActivityForResult(intent, 1000);
			break;
		case R.id.acPurseSetLinear://设置
			startActivity(new Intent(ActivityMyPurse.this, PursePassSetActivity.class));
			break;
		case R.id.acPursewithRelative://提现
			startActivityForResult(new Intent(ActivityMyPurse.this, ActivityWithdraw.class), 1000);
			break;
		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_purse);
		httpUtil = MeHttpUtil.getInstance(this);
		userSession = UserManager.getInstance(this);
		// getStringExtra yields null when an extra is absent, and that null is then passed on as
		// is.
		activityId = getIntent().getStringExtra("ACTIVITYID");
		activityTitle = getIntent().getStringExtra("ACTIVITYTITLE");
		activityMessage = getIntent().getStringExtra("ACTIVITYMESSAGE");
		
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.backLinear);
		LinearLayout moneyLinear = (LinearLayout) findViewById(R.id.acPurseMoneyLinear);
		accountTv = (TextView) findViewById(R.id.acPurseMoneyTv);//账户
		couponNumTv = (TextView) findViewById(R.id.acPurseCouponNumTv);//优惠券
		redPaperTv = (TextView) findViewById(R.id.acPurseRedPaperTv);//红包
		RelativeLayout couponLinear = (RelativeLayout) findViewById(R.id.acPurseCouponLinear);
		RelativeLayout exerciseLinear = (RelativeLayout) findViewById(R.id.acPurseExerciseLinear);
		RelativeLayout setLinear = (RelativeLayout) findViewById(R.id.acPurseSetLinear);
		RelativeLayout withdrawLinear = (RelativeLayout) findViewById(R.id.acPursewithRelative);//提现
		Button billBtn = (Button) findViewById(R.id.acPurseBillBtn);
		RelativeLayout redPaperLinear = (RelativeLayout) findViewById(R.id.acPurseRedPaperRelavite);//红包
		moneyLinear.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		couponLinear.setOnClickListener(this);
		exerciseLinear.setOnClickListener(this);
		setLinear.setOnClickListener(this);
		withdrawLinear.setOnClickListener(this);
		billBtn.setOnClickListener(this);
		redPaperLinear.setOnClickListener(this);
	}
	@Override
	protected void onDestroy()
	{
		// Swaps in an empty layout and drops the view, network and wallet references before the
		// base class tears down; any code that reaches these fields afterwards sees null.
		setContentView(R.layout.view_null);
		accountTv = null;
		couponNumTv = null;
		redPaperTv = null;
		httpUtil = null;
		userSession = null;
		wallet = null;
		activityId = null;
		super.onDestroy();
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		// Runs each time the screen returns to the foreground, so the summary is fetched again
		// after coming back from the bill, withdrawal or other child screens. The body is empty,
		// and the user is identified only by the UUID header, which is an empty string when no
		// user is held.
		MeRequestParams bodyParams=new MeRequestParams();
		MeRequestParams headerParams=new MeRequestParams();
		if (userSession.getUser()!=null)
		{
			headerParams.put("UUID", userSession.getUser().getUUID());
		}
		else
		{
			headerParams.put("UUID", "");
		}
		
		httpUtil.post(ApiUrls.PURSE_INFO, RequestHeaders.create(), headerParams, bodyParams, new PurseInfoCallback(ActivityMyPurse.this));
	}
}
