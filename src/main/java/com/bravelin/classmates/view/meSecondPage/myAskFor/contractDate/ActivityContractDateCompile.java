/*
 * Shows a job contract and lets the user edit it, evaluate the business, or have the business
 * confirm it with a password. onCreate binds the views and posts a detail request keyed by the
 * UJID extra. Once the contract is set, showContract fills the views and the details array and
 * picks the action from the contract state. The action row opens ActivityContractDateSave (with
 * details) while editable, otherwise ActivityEvaluateBusiness, and onActivityResult copies edited
 * values back into both the views and details. The business button opens a password dialog, and
 * confirmBusiness posts the MD5 of password with the contract's BID and CID.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.ui.dialog.ContractBusinessDialog;
import com.bravelin.classmates.modle.ContractMessage;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

public class ActivityContractDateCompile extends MyFragmentActivity implements View.OnClickListener {

	MeHttpUtil httpUtil;
	UserManager userSession;
	ContractMessage contract;
	private String userJoinId;
	TextView messageText, companyText, jobNameText, trueNameText, moneyText,
			accountText, workTimeText, jobContentText, remarksText,
			changeStateText;
	/**
	 * Slots 0–8 hold organization, job title, real name, income, income unit label, pay-day label,
	 * work time, job content and remarks; the save screen reads this same order from its ARRAY
	 * extra.
	 */
	String[] details = new String[10];
	/**
	 * Starts empty; confirmBusiness hashes whatever this holds when it is called.
	 */
	String password = "";
	/**
	 * Decides whether the action row opens the edit screen or the evaluation screen; it starts
	 * true, so a state other than "0" or "1" leaves the contract editable.
	 */
	boolean editable = true;
	LinearLayout actionLayout, contractingLayout;
	Handler handler = new ContractCompileHandler(this);
	ContractBusinessDialog businessDialog;
	Button businessButton;

	// Fills the views with the loaded contract and sets the action by its state
	static void showContract(ActivityContractDateCompile compile) {
		compile.messageText.setText("尊敬的用户，为明确双方实习/兼职期间的权利和义务，根据国家有关法律，法规，本着平等自愿的原则，经甲乙双方协商一致，签订本协议，并由青禾兼职平台进行监督。 乙方自愿到甲方实习/兼职，并承诺实习/兼职期间自觉遵守国家的法律法规，遵守甲方的各项规章制度，服从甲方的日常管理。甲方将根据相关的法律法规及本单位的规章制度和生产经营的实际需要，并结合乙方的职位需求提供如下表的薪金待遇与工作要求。\n注： 商家确认密码为商家网页端登录密码，请不要随意泄露");
		compile.details[0] = compile.contract.getORGANIZATION();
		compile.details[1] = compile.contract.getJTITLE();
		compile.details[2] = compile.contract.getREALNAME();
		compile.companyText.setText(compile.contract.getORGANIZATION());
		compile.jobNameText.setText(compile.contract.getJTITLE());
		compile.trueNameText.setText(compile.contract.getREALNAME());
		// Maps the unit code to a display label, e.g. income "100" with unit "2" shows "100 元/天";
		// an unknown code leaves the label empty and shows "100 ".
		String incomeUnit = "";
		if (compile.contract.getINCOMEUNIT().equals("1")) {
			incomeUnit = "元/时";
		} else if (compile.contract.getINCOMEUNIT().equals("2")) {
			incomeUnit = "元/天";
		} else if (compile.contract.getINCOMEUNIT().equals("3")) {
			incomeUnit = "元/月";
		} else if (compile.contract.getINCOMEUNIT().equals("4")) {
			incomeUnit = "元/次";
		}
		compile.details[3] = compile.contract.getINCOME();
		compile.details[4] = incomeUnit;
		compile.moneyText.setText(compile.contract.getINCOME() + " " + incomeUnit);
		// Maps the pay-day code (days between payments, 0 for on completion) to its label, e.g.
		// "7" becomes "周结"; an unknown code gives an empty label.
		String payDay = "";
		if (compile.contract.getPAYDAY().equals("0")) {
			payDay = "完工结";
		} else if (compile.contract.getPAYDAY().equals("1")) {
			payDay = "日结";
		} else if (compile.contract.getPAYDAY().equals("7")) {
			payDay = "周结";
		} else if (compile.contract.getPAYDAY().equals("15")) {
			payDay = "半月结";
		} else if (compile.contract.getPAYDAY().equals("30")) {
			payDay = "月结";
		}
		compile.details[5] = payDay;
		compile.accountText.setText(payDay);
		compile.details[6] = compile.contract.getWORKTIME();
		compile.details[7] = compile.contract.getJCONTENT();
		compile.details[8] = compile.contract.getREMARKS();
		compile.workTimeText.setText(compile.contract.getWORKTIME());
		compile.jobContentText.setText(compile.contract.getJCONTENT());
		compile.remarksText.setText(compile.contract.getREMARKS());
		// State "0" shows the business confirm button and keeps editing on; state "1" shows the
		// contracting marker and turns editing off, labelling the action as evaluation for type
		// "0" or hiding the action row for type "1".
		if (compile.contract.getSTATE().equals("0")) {
			compile.businessButton.setVisibility(View.VISIBLE);
			compile.changeStateText.setText("编辑");
			compile.editable = true;
		} else if (compile.contract.getSTATE().equals("1")) {
			compile.contractingLayout.setVisibility(View.VISIBLE);
			if (compile.contract.getTYPE().equals("0")) {
				compile.changeStateText.setText("评价");
			} else if (compile.contract.getTYPE().equals("1")) {
				compile.actionLayout.setVisibility(View.GONE);
			}
			compile.editable = false;
		}
	}

	static void disableEditing(ActivityContractDateCompile compile) {
		compile.editable = false;
	}

	// Sends the business confirmation with the hashed password
	static void confirmBusiness(ActivityContractDateCompile compile) {
		// The session params carry the user's UUID, or an empty one when nobody is logged in; the
		// same pattern is used for the detail request.
		MeRequestParams sParams = new MeRequestParams();
		if (compile.userSession.isLogin()) {
			sParams.put("UUID", compile.userSession.getUser().getUUID());
		} else {
			sParams.put("UUID", "");
		}
		MeRequestParams params = new MeRequestParams();
		params.put("BID", compile.contract.getBID());
		params.put("CID", compile.contract.getCID());
		// The password is sent only as its MD5 hash, never as plain text.
		params.put("PWD", MeMd5.MD5(compile.password));
		// BusinessConfirmCallback receives the response for this confirmation.
		compile.httpUtil.post(ApiUrls.contractBusinessConfirm,
				RequestHeaders.getHeaders(), sParams, params,
				new BusinessConfirmCallback(compile));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Branches on resultCode, not requestCode, because both launched screens use request code
		// 1000.
		switch (resultCode) {
		// Result 66 hides the action row, so neither the edit nor the evaluate screen can be
		// opened again.
		case 66:
			actionLayout.setVisibility(LinearLayout.GONE);
			break;
		// Result 521 expects an ARRAY in the save screen's order: name, income, unit label,
		// pay-day label, work time, content, remarks; these fill details slots 2–8.
		case 521:
			String[] values = data.getStringArrayExtra("ARRAY");
			// Only checks that the array is non-empty, then reads indexes 0–6, so a returned array
			// needs at least seven entries.
			if (values != null && values.length > 0) {
				trueNameText.setText(values[0]);
				moneyText.setText(values[1] + " " + values[2]);
				accountText.setText(values[3]);
				workTimeText.setText(values[4]);
				jobContentText.setText(values[5]);
				remarksText.setText(values[6]);
				details[2] = values[0];
				details[3] = values[1];
				details[4] = values[2];
				details[5] = values[3];
				details[6] = values[4];
				details[7] = values[5];
				details[8] = values[6];
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.contract_compile_back_lin:
			finish();
			overridePendingTransition(R.anim.remove_out, R.anim.remove_in);
			break;
		case R.id.contract_compile_linear:
			// Clicks are ignored until a contract has been assigned, since the intents below read
			// its fields.
			if (contract == null) {
				break;
			}
			if (editable) {
				Intent saveDetails = new Intent(this,
						ActivityContractDateSave.class);
				// Hands over the current details, including any edits returned earlier, so the
				// save screen starts from what is shown.
				saveDetails.putExtra("ARRAY", details);
				saveDetails.putExtra("CID", contract.getCID());
				startActivityForResult(saveDetails, 1000);
				overridePendingTransition(R.anim.fragment_in,
						R.anim.fragment_out);
			} else {
				// When not editable, the evaluation screen gets the business logo, the join id and
				// the company name.
				Intent dateEvaluate = new Intent(this,
						ActivityEvaluateBusiness.class);
				dateEvaluate.putExtra("PICTURE", contract.getLOGO());
				dateEvaluate.putExtra("UJID", userJoinId);
				dateEvaluate.putExtra("COMPANY", contract.getORGANIZATION());
				startActivityForResult(dateEvaluate, 1000);
				overridePendingTransition(R.anim.fragment_in,
						R.anim.fragment_out);
			}

			break;
		case R.id.contract_compile_business_btn:
			// A new dialog is built on each tap; touching outside does not cancel it, so it closes
			// only through its own views.
			businessDialog = new ContractBusinessDialog(this, R.style.ContractDialog);
			businessDialog.setCanceledOnTouchOutside(false);
			businessDialog.show();
			// The dialog's views are looked up after show(); if the dialog sets its content when
			// it is created, looking them up before show() would find nothing.
			LinearLayout outside = (LinearLayout) businessDialog
					.findViewById(R.id.businessDialog);
			EditText passwordEt = (EditText) businessDialog
					.findViewById(R.id.businessDialogEt);
			LinearLayout ok = (LinearLayout) businessDialog
					.findViewById(R.id.businessDialogOk);
			outside.setOnClickListener(new BusinessClickListener(this));
			// The OK listener gets the EditText so it can read the entered password when tapped.
			ok.setOnClickListener(new BusinessOkListener(this, passwordEt));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_contract_date_compile);
		httpUtil = MeHttpUtil.getInstance(this);
		userSession = UserManager.getInstance(this);
		// UJID identifies which contract the detail request loads and is also passed on to the
		// evaluation screen.
		userJoinId = getIntent().getStringExtra("UJID");
		actionLayout = (LinearLayout) findViewById(R.id.contract_compile_linear);
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.contract_compile_back_lin);
		contractingLayout = (LinearLayout) findViewById(R.id.contract_is_contracting);
		backLayout.setOnClickListener(this);
		actionLayout.setOnClickListener(this);
		changeStateText = (TextView) findViewById(R.id.contract_compile_change_state);
		messageText = (TextView) findViewById(R.id.contract_compile_message);
		companyText = (TextView) findViewById(R.id.contract_compile_company_name);
		jobNameText = (TextView) findViewById(R.id.contract_compile_job_name);
		trueNameText = (TextView) findViewById(R.id.contract_compile_true_name);
		moneyText = (TextView) findViewById(R.id.contract_compile_money);
		accountText = (TextView) findViewById(R.id.contract_compile_account);
		workTimeText = (TextView) findViewById(R.id.contract_compile_work_time);
		jobContentText = (TextView) findViewById(R.id.contract_compile_jobContent_tv);
		remarksText = (TextView) findViewById(R.id.contract_compile_remarks_tv);
		businessButton = (Button) findViewById(R.id.contract_compile_business_btn);
		businessButton.setOnClickListener(this);
		// The views are bound before this request is posted so that CompileRequestCallback can
		// fill them when the response arrives.
		MeRequestParams sParams = new MeRequestParams();
		if (userSession.isLogin()) {
			sParams.put("UUID", userSession.getUser().getUUID());
		} else {
			sParams.put("UUID", "");
		}
		MeRequestParams params = new MeRequestParams();
		params.put("UJID", userJoinId);
		httpUtil.post(ApiUrls.contractDetail, RequestHeaders.getHeaders(),
				sParams, params, new CompileRequestCallback(this));
	}

	@Override
	protected void onDestroy() {
		// Replaces the layout with an empty one before the view fields are released below.
		setContentView(R.layout.view_null);
		httpUtil = null;
		userSession = null;
		contract = null;
		userJoinId = null;
		messageText = null;
		companyText = null;
		jobNameText = null;
		trueNameText = null;
		moneyText = null;
		accountText = null;
		workTimeText = null;
		jobContentText = null;
		remarksText = null;
		changeStateText = null;
		details = null;
		// A dialog still showing when its activity is destroyed leaks its window, so it is
		// dismissed first.
		if (businessDialog != null && businessDialog.isShowing()) {
			businessDialog.dismiss();
		}
		businessDialog = null;
		password = null;
		businessButton = null;
		actionLayout = null;
		handler = null;
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Page end and pause are reported under the same page name used in onResume, so each visit
		// is tracked as one page.
		MobclickAgent.onPageEnd("ActivityContractDateCompile");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ActivityContractDateCompile");
		MobclickAgent.onResume(this);
	}

}
