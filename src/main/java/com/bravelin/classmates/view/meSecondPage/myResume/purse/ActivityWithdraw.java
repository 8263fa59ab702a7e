/*
 * Lets the user withdraw wallet money to an Alipay account, or move toward binding one. Each
 * onResume posts for the page information, and WithdrawInfoCallback gets the reply. showCashInfo
 * writes cash into the account and balance text and copies its verification state into status.
 * That status ("0" to "3") decides what both clickable rows do: open password setup, identity
 * validation or Alipay binding, show a toast, or validate the form and post a withdrawal. The
 * binding page is opened for a result, and onActivityResult shows the account it returns.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.bravelin.classmates.R;
import com.bravelin.classmates.control.classlib.HintDialog;
import com.bravelin.classmates.control.core.AskForController;
import com.bravelin.classmates.modle.Cash;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyActivity;

import java.math.BigDecimal;

public class ActivityWithdraw extends MyActivity implements OnClickListener{
	/****************************业务处理区*****************************************/
	private MeHttpUtil httpUtil;
	private UserManager userHelper;
	
	TextView accountText;
	TextView moneyText;
	
	private EditText moneyEdit;
	private EditText passwordEdit;
	String moneyValue;
	private String passwordValue;
	private LinearLayout getMoneyLayout;
	
	/**
	 * Set from the info reply; showCashInfo and onClick read it. onClick reads it only after
	 * status is non-null.
	 */
	Cash cash;//获取提现页面的信息
	/**
	 * Verification state string. It stays null until showCashInfo or onActivityResult sets it, and
	 * while it is null both action rows do nothing.
	 */
	String status;
	
	

	/****************************以下是其他区*****************************************/
	HintDialog hintDialog;
	/**获取提现页面的信息**/
	Handler handler = new WithdrawHandler(this);

	/**显示提示对话框**/
	static void showHintDialog(ActivityWithdraw activity, String message, int type) {
		// A new dialog is made on every call and replaces the reference in hintDialog. The same
		// type value goes to the cancel and OK listeners.
		activity.hintDialog = new HintDialog(activity);
		activity.hintDialog.setContentView(R.layout.dialog_hint_message);
		activity.hintDialog.setCanceledOnTouchOutside(false);
		activity.hintDialog.show();
		Button cancelButton = (Button) activity.hintDialog.findViewById(R.id.loginDialog);
		Button okButton = (Button) activity.hintDialog.findViewById(R.id.loginDialogOk);
		((TextView) activity.hintDialog.findViewById(R.id.dialogHintMessageTv)).setText(message);
		cancelButton.setOnClickListener(new HintDialogCancelListener(activity, type));
		okButton.setOnClickListener(new HintDialogOkListener(activity, type));
		activity.hintDialog.setOnDismissListener(new HintDialogDismissListener(activity));
	}

	/**根据认证状态显示支付宝账号和金额**/
	static void showCashInfo(ActivityWithdraw activity) {
		// Mapping: "0" means unbound, "1" shows the Alipay account, "2" means verification is
		// pending, "3" means it failed. A null or any other value leaves the account text as it
		// was.
		activity.status = activity.cash.getIDSTATE();
		if (activity.status != null) {
			if (activity.status.equals("0")) {
				activity.accountText.setText("您还未绑定支付宝账号，点击绑定");
			}else if (activity.status.equals("1")) {
				if (activity.cash.getALIPAY() != null) {
					activity.accountText.setText(activity.cash.getALIPAY());
				}
			}else if (activity.status.equals("2")) {
				activity.accountText.setText("实名认证中，请您耐心等待");
			}else if (activity.status.equals("3")) {
				activity.accountText.setText("认证失败，点击重新认证");
			}
		}
		if (activity.cash.getACCOUNT_CURRENT() != null) {
			activity.moneyText.setText(activity.cash.getACCOUNT_CURRENT());
		}
		// The raw IDSTATE is stored through AskForController, and onActivityResult reads it back
		// with getStatus.
		AskForController.saveStatus(activity, activity.cash.getIDSTATE());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		// The switch tests the result code, not the request code. So 521 is handled here no matter
		// which started activity returned it; the binding page is started with request code 1018.
		case 521:
			/**设置支付宝*/
			String aliPay = data.getStringExtra("ALIPAY");
			if (aliPay != null && aliPay.length() > 0) {
				accountText.setText(aliPay);
				
			}
			status = AskForController.getStatus(this);
			// A pending verification overrides the account text that was just set from the
			// returned extra.
			if (status.equals("2")) {//实名认证中提示客户耐心等待
				accountText.setText("实名认证中，请您耐心等待");
			}
			break;

		default:
			break;
		}
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backLinear:
			finish();
			break;
		case R.id.acWithZhiFuLinear:
			// A null status means the info has not arrived, so the click is ignored.
			if (status != null) {
				if (status.equals("0")) {
					// 先实名认证，取钱的时候必须先设置钱包密码
					if (cash.getIS_SET_PASSWORD().equals("0")) {
						startActivity(new Intent(ActivityWithdraw.this, ActivityPursePass.class));
					}else if (cash.getIS_SET_PASSWORD().equals("1")) {
						// 如果已经设置了钱包密码还没有实名认证
						startActivity(new Intent(ActivityWithdraw.this, ActivityIdentificationValidate.class));
					}
				}else if (status.equals("1")) {
					// Already verified: the user can change the bound account. The result comes
					// back through onActivityResult.
					startActivityForResult(new Intent(ActivityWithdraw.this, ActivityZhiFuBaoChange.class), 1018);
				}else if (status.equals("2")) {//实名认证中提示客户耐心等待
					showToast(ActivityWithdraw.this, "实名认证中，请您耐心等待", 1500);
				}else if(status.equals("3")) {
					startActivity(new Intent(ActivityWithdraw.this, ActivityIdentificationValidate.class));
				}
			}
			break;
		case R.id.acWithdrawGetMoneyLinear:
			if (status != null) {
				if (status.equals("0")) {
					showToast(ActivityWithdraw.this, "您还未绑定支付宝账号，点击绑定", 1500);
				}else if (status.equals("1")) {
					moneyValue = moneyEdit.getText().toString().trim();
					passwordValue = passwordEdit.getText().toString().trim();
					boolean isOk = false;
					// Checks run in order: amount present, password present, amount at most 1000,
					// password at least 6 characters. Only the first failure gets an error. For
					// example, amount "500" with password "12345" fails only on length.
					if(moneyValue!= null && moneyValue.length() > 0){
						if(passwordValue != null && passwordValue.length() > 0){
							// The amount is compared as a decimal, so "12.5" and long numbers are
							// checked too. 1000 passes and 1001 is rejected.
							if (new BigDecimal(moneyValue).compareTo(BigDecimal.valueOf(1000)) > 0) {
								moneyEdit.requestFocus();
								moneyEdit.setError(Html.fromHtml("<font color=\"red\">提现金额不能大于1000</font>"));
							}else if (passwordValue.length() < 6) {
								passwordEdit.requestFocus();
								passwordEdit.setError(Html.fromHtml("<font color=\"red\">密码不正确</font>"));
							}else{
								isOk = true;
							}
						}else{
							passwordEdit.requestFocus();
							passwordEdit.setError(Html.fromHtml("<font color=\"red\">请输入提现密码</font>"));
						}
					}else{
						moneyEdit.requestFocus();
						moneyEdit.setError(Html.fromHtml("<font color=\"red\">请输入提现金额</font>"));
					}

					if (isOk) {
						//提现请求
						MeRequestParams params = new MeRequestParams();
						MeRequestParams uuid = new MeRequestParams();

						// When not logged in, UID and UUID are still sent, as empty strings.
						if (userHelper.isLogin()) {
							params.put("UID", userHelper.getUser().getUID());
							uuid.put("UUID", userHelper.getUser().getUUID());
						}else{
							params.put("UID", "");
							uuid.put("UUID", "");
						}

						/**提现金额，钱包密码　,从页面传值过来的**/
						params.put("MONEY", moneyValue);
						// MONEY is the trimmed text as typed. The password is sent as its MD5
						// digest, never as plain text.
						params.put("PASSWORD", MeMd5.MD5(passwordValue));
						
						httpUtil.post(ApiUrls.WITHDRAW_URL, RequestHeaders.getHeaders(), uuid, params, new WithdrawCallback(this));
					}
				}else if (status.equals("2")) {
					showToast(ActivityWithdraw.this, "实名认证中，请您耐心等待", 1500);
				}else if(status.equals("3")) {
					showToast(ActivityWithdraw.this, "认证失败，点击重新认证", 1500);
				}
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
		setContentView(R.layout.activity_withdraw);
		//进入页面时不弹出软键盘
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		httpUtil = MeHttpUtil.getInstance(this);
		userHelper = UserManager.getInstance(this);

		LinearLayout backLinear = (LinearLayout) findViewById(R.id.backLinear);
		accountText = (TextView) findViewById(R.id.acWithdrawNameTv);
		moneyText = (TextView) findViewById(R.id.acWithdrawMoneyTv);
		moneyEdit = (EditText) findViewById(R.id.acWithdrawTrueMoneyEt);
		getMoneyLayout = (LinearLayout) findViewById(R.id.acWithdrawGetMoneyLinear);

		passwordEdit = (EditText) findViewById(R.id.acWithdrawWalletPassEt);
		LinearLayout zhiFuLayout = (LinearLayout)  findViewById(R.id.acWithZhiFuLinear);
		
		backLinear.setOnClickListener(this);
		getMoneyLayout.setOnClickListener(this);
		zhiFuLayout.setOnClickListener(this);

		
	}

	@Override
	protected void onDestroy() {
		// The content is swapped for an empty layout and every field is nulled before the
		// superclass teardown.
		setContentView(R.layout.view_null);
		httpUtil = null;
		userHelper = null;
		accountText = null;
		moneyText = null;
		moneyEdit = null;
		passwordEdit = null;
		moneyValue = null;
		passwordValue = null;
		getMoneyLayout = null;
		cash = null;
		status = null;
		hintDialog = null;
		handler = null;
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The body parameters stay empty; only the UUID set carries data, and it is blank when
		// logged out.
		MeRequestParams params = new MeRequestParams();
		
		MeRequestParams uuid = new MeRequestParams();
		if (userHelper.isLogin()) {
			uuid.put("UUID", userHelper.getUser().getUUID());
		}else{
			uuid.put("UUID", "");
		}
		/**获取提现页面信息**/
		httpUtil.post(ApiUrls.WITHDRAW_INFO_URL, RequestHeaders.getHeaders(), uuid, params, new WithdrawInfoCallback(this));
	}
}
