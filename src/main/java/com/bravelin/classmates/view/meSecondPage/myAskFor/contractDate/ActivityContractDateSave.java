/*
 * Edits the contract fields handed in as the ARRAY extra and posts them to the contract save API
 * under the CID extra. onCreate copies the incoming array into the inputs and into values, shifted
 * by two slots, and locks the name when the cert state is "1". Dialogs for income unit and pay day
 * have their own option listeners; the save click collects the inputs into values, turns the unit
 * and pay-day labels back into codes and posts them, with SaveRequestCallback handling the reply.
 * Tapping the background hides the keyboard.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.control.core.AskForController;
import com.bravelin.classmates.ui.dialog.ContractAccountDialog;
import com.bravelin.classmates.ui.dialog.ContractDialog;
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

public class ActivityContractDateSave extends MyFragmentActivity implements
		View.OnClickListener, View.OnTouchListener {

	private MeHttpUtil httpUtil;
	UserManager userSession;
	ContractDialog incomeTypeDialog;
	ContractAccountDialog accountTypeDialog;
	TextView typeText, accountText;
	/**
	 * Same layout as the compile screen's details: organization, job title, name, income, unit
	 * label, pay-day label, work time, content, remarks.
	 */
	private String[] initialValues;
	private EditText workTimeEdit, nameEdit, moneyEdit, jobContentEdit,
			remarksEdit;
	/**
	 * certState "1" marks the user as real-name verified; the name is then shown read-only and the
	 * original name is sent unchanged.
	 */
	private String cid, certState;
	private LinearLayout changeNameLayout, notChangeNameLayout;
	private TextView nameHint;
	/**
	 * Slots 0–6 hold name, income, unit label, pay-day label, work time, content and remarks;
	 * slots 2 and 3 are changed only through the option dialogs, not by text input.
	 */
	String[] values = new String[10];
	Handler handler = new SaveHandler(this);

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.contract_save_back_lin:
			finish();
			overridePendingTransition(R.anim.remove_out, R.anim.remove_in);
			break;
		case R.id.contract_save_linear:
			String membername = nameEdit.getText().toString().trim();
			String money = moneyEdit.getText().toString().trim();
			String worktime = workTimeEdit.getText().toString().trim();
			String jobcontent = jobContentEdit.getText().toString().trim();
			String remarks = remarksEdit.getText().toString().trim();
			// A verified user keeps the incoming name; anyone else must type a non-empty name, or
			// a toast is shown and nothing is sent.
			if (certState != null && certState.equals("1")) {
				values[0] = initialValues[2];
			} else {
				if (membername != null && membername.length() > 0) {
					values[0] = membername;
				} else {
					values[0] = "";
				}
				if (values[0].equals("")) {
					showToast(this, "您还没有填写姓名", 1500);
					break;
				}
			}
			// Empty income, work time, content and remarks are allowed and are sent as empty
			// strings.
			if (money != null && money.length() > 0) {
				values[1] = money;
			} else {
				values[1] = "";
			}
			if (worktime != null && worktime.length() > 0) {
				values[4] = worktime;
			} else {
				values[4] = "";
			}
			if (jobcontent != null && jobcontent.length() > 0) {
				values[5] = jobcontent;
			} else {
				values[5] = "";
			}
			if (remarks != null && remarks.length() > 0) {
				values[6] = remarks;
			} else {
				values[6] = "";
			}
			// The session params carry the UUID, or an empty one when nobody is logged in.
			MeRequestParams sParams = new MeRequestParams();
			if (userSession.isLogin()) {
				sParams.put("UUID", userSession.getUser().getUUID());
			} else {
				sParams.put("UUID", "");
			}
			MeRequestParams params = new MeRequestParams();
			params.put("CID", cid);
			params.put("REALNAME", values[0]);
			params.put("INCOME", values[1]);
			// Reverses the compile screen's label mapping, e.g. "元/月" becomes "3"; a label outside
			// the four known ones sends an empty unit.
			String incomeUnit = "";
			if (values[2].trim().equals("元/时")) {
				incomeUnit = "1";
			} else if (values[2].trim().equals("元/天")) {
				incomeUnit = "2";
			} else if (values[2].trim().equals("元/月")) {
				incomeUnit = "3";
			} else if (values[2].trim().equals("元/次")) {
				incomeUnit = "4";
			}
			params.put("INCOMEUNIT", incomeUnit);
			// Pay-day labels become day counts, e.g. "半月结" becomes "15" and "完工结" becomes "0"; an
			// unknown label sends an empty value.
			String payDay = "";
			if (values[3].trim().equals("完工结")) {
				payDay = "0";
			} else if (values[3].trim().equals("日结")) {
				payDay = "1";
			} else if (values[3].trim().equals("周结")) {
				payDay = "7";
			} else if (values[3].trim().equals("半月结")) {
				payDay = "15";
			} else if (values[3].trim().equals("月结")) {
				payDay = "30";
			}
			params.put("PAYDAY", payDay);
			params.put("WORKTIME", values[4]);
			params.put("JCONTENT", values[5]);
			params.put("REMARKS", values[6]);
			httpUtil.post(ApiUrls.contractSave, RequestHeaders.getHeaders(),
					sParams, params, new SaveRequestCallback(this));
			break;
		case R.id.contract_save_choice_type_linear:
			// Each option row gets a listener that holds this activity; touching outside does not
			// dismiss the dialog.
			incomeTypeDialog = new ContractDialog(this, R.style.ContractDialog);
			incomeTypeDialog.setCanceledOnTouchOutside(false);
			incomeTypeDialog.show();
			LinearLayout timeType = (LinearLayout) incomeTypeDialog
					.findViewById(R.id.contractDialogLintime);
			LinearLayout dayType = (LinearLayout) incomeTypeDialog
					.findViewById(R.id.contractDialogLinDay);
			LinearLayout monthType = (LinearLayout) incomeTypeDialog
					.findViewById(R.id.contractDialogLinMonth);
			LinearLayout numberType = (LinearLayout) incomeTypeDialog
					.findViewById(R.id.contractDialogLinNumber);
			timeType.setOnClickListener(new TimeTypeListener(this));
			dayType.setOnClickListener(new DayTypeListener(this));
			monthType.setOnClickListener(new MonthTypeListener(this));
			numberType.setOnClickListener(new NumberTypeListener(this));
			break;
		case R.id.contract_save_account_type:
			// Five pay-day options, matching the five labels mapped back to codes when saving.
			accountTypeDialog = new ContractAccountDialog(this, R.style.ContractDialog);
			accountTypeDialog.setCanceledOnTouchOutside(false);
			accountTypeDialog.show();
			LinearLayout accountLinearOne = (LinearLayout) accountTypeDialog
					.findViewById(R.id.contractAccount1);
			LinearLayout accountLinearTwo = (LinearLayout) accountTypeDialog
					.findViewById(R.id.contractAccount2);
			LinearLayout accountLinearThree = (LinearLayout) accountTypeDialog
					.findViewById(R.id.contractAccount3);
			LinearLayout accountLinearFour = (LinearLayout) accountTypeDialog
					.findViewById(R.id.contractAccount4);
			LinearLayout accountLinearFive = (LinearLayout) accountTypeDialog
					.findViewById(R.id.contractAccount5);
			accountLinearOne.setOnClickListener(new AccountOption1Listener(this));
			accountLinearTwo.setOnClickListener(new AccountOption2Listener(this));
			accountLinearThree.setOnClickListener(new AccountOption3Listener(
					this));
			accountLinearFour.setOnClickListener(new AccountOption4Listener(this));
			accountLinearFive.setOnClickListener(new AccountOption5Listener(this));
			break;
		case R.id.contractClearName:
			nameEdit.setText("");
			break;
		case R.id.contractNotChangeName:
			showToast(this, "您已实名认证，真实姓名不可修改", 1500);
			break;
		case R.id.contractClearTime:
			workTimeEdit.setText("");
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_contract_date_save);
		httpUtil = MeHttpUtil.getInstance(this);
		userSession = UserManager.getInstance(this);
		// Both extras may be absent; without the array the inputs stay blank and values is not
		// filled.
		initialValues = getIntent().getStringArrayExtra("ARRAY");
		cid = getIntent().getStringExtra("CID");
		LinearLayout allLayout = (LinearLayout) findViewById(R.id.contractSaveAllLinear);
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.contract_save_back_lin);
		LinearLayout saveLayout = (LinearLayout) findViewById(R.id.contract_save_linear);
		LinearLayout typeLayout = (LinearLayout) findViewById(R.id.contract_save_choice_type_linear);
		LinearLayout accountLayout = (LinearLayout) findViewById(R.id.contract_save_account_type);
		RelativeLayout clearName = (RelativeLayout) findViewById(R.id.contractClearName);
		RelativeLayout clearTime = (RelativeLayout) findViewById(R.id.contractClearTime);
		changeNameLayout = (LinearLayout) findViewById(R.id.contractChangeName);
		notChangeNameLayout = (LinearLayout) findViewById(R.id.contractNotChangeName);
		nameHint = (TextView) findViewById(R.id.contract_text_name);
		TextView companyText = (TextView) findViewById(R.id.contract_save_company_name);
		TextView jobNameText = (TextView) findViewById(R.id.contract_save_job_name);
		nameEdit = (EditText) findViewById(R.id.contract_save_true_name);
		moneyEdit = (EditText) findViewById(R.id.contract_save_money);
		typeText = (TextView) findViewById(R.id.contract_save_choice_type);
		accountText = (TextView) findViewById(R.id.contract_save_account);
		workTimeEdit = (EditText) findViewById(R.id.contract_save_work_time);
		jobContentEdit = (EditText) findViewById(R.id.contract_save_jobContent_et);
		remarksEdit = (EditText) findViewById(R.id.contract_save_remarks_et);
		backLayout.setOnClickListener(this);
		typeLayout.setOnClickListener(this);
		allLayout.setOnTouchListener(this);
		accountLayout.setOnClickListener(this);
		saveLayout.setOnClickListener(this);
		clearName.setOnClickListener(this);
		clearTime.setOnClickListener(this);
		notChangeNameLayout.setOnClickListener(this);
		// Read once here; the save click relies on this value to choose between the locked and the
		// typed name.
		certState = AskForController.getCertState(this);
		if (initialValues != null && initialValues.length > 0) {
			companyText.setText(initialValues[0]);
			jobNameText.setText(initialValues[1]);
			moneyEdit.setText(initialValues[3]);
			typeText.setText(initialValues[4]);
			accountText.setText(initialValues[5]);
			workTimeEdit.setText(initialValues[6]);
			jobContentEdit.setText(initialValues[7]);
			remarksEdit.setText(initialValues[8]);
			// values starts as the incoming array without the organization and job title, which
			// are only displayed and are never sent back.
			values[0] = initialValues[2];
			values[1] = initialValues[3];
			values[2] = initialValues[4];
			values[3] = initialValues[5];
			values[4] = initialValues[6];
			values[5] = initialValues[7];
			values[6] = initialValues[8];
			// A verified user sees the name as fixed text, and the not-change row shows a toast
			// when tapped instead of allowing edits.
			if (certState != null && certState.equals("1")) {
				changeNameLayout.setVisibility(LinearLayout.GONE);
				notChangeNameLayout.setVisibility(LinearLayout.VISIBLE);
				nameHint.setText(initialValues[2]);
			} else {
				nameEdit.setText(initialValues[2]);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ActivityContractDateSave");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ActivityContractDateSave");
		MobclickAgent.onResume(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.contractSaveAllLinear:
			// Only ACTION_DOWN on the root layout hides the keyboard; later events of the same
			// gesture are ignored.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				KeyboardUtil.hideKeyboard(this);
			}
			break;
		default:
			break;
		}
		// Returning false leaves the touch unconsumed, so child views and normal touch handling
		// still receive it.
		return false;
	}

}
