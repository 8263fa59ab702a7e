/*
 * Edits a contract passed in as the "sle" extra. bindViews copies its fields into labels and
 * inputs, and two dialogs offer income-unit and pay-day choices. The save header posts the form to
 * the contract-modify endpoint, and EditResultCallback handles the result. The text inputs are
 * read when saving, but the unit and pay-day codes come from signLetter itself, so a choice
 * reaches the request only once it is stored in signLetter. Each dialog option gets its own
 * listener, given this activity.
 */
package com.bravelin.classmates.ui.mysign;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.ui.dialog.ContractAccountDialog;
import com.bravelin.classmates.ui.dialog.ContractDialog;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.SignLetterEntity;

/**
 * 劳务合同修改页面
 */
public class MySignLetterEditActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout backLayout, saveLayout, incomeUnitLayout, payDayLayout;
    private TextView companyNameTv, jobNameTv;
    TextView incomeUnitTv, payDayTv;
    private EditText trueNameEt, moneyEt, workTimeEt, jobContentEt, remarksEt;
    private RelativeLayout clearNameLayout, clearTimeLayout;

    /**
     * Must be non-null before bindViews runs, because bindViews reads it straight away.
     */
    SignLetterEntity signLetter;
    ContractAccountDialog accountDialog;
    ContractDialog timeDialog;

    /**
     * Runs after signLetter is set in onCreate. Each getter result is copied into the views only
     * once here, so later changes to signLetter do not update the labels or inputs.
     */
    private void bindViews() {
        backLayout = (LinearLayout) findViewById(R.id.contract_save_back_lin);
        backLayout.setOnClickListener(this);
        saveLayout = (LinearLayout) findViewById(R.id.contract_save_linear);
        saveLayout.setOnClickListener(this);
        companyNameTv = (TextView) findViewById(R.id.contract_save_company_name);
        companyNameTv.setText(signLetter.getORGANIZATION());
        jobNameTv = (TextView) findViewById(R.id.contract_save_job_name);
        jobNameTv.setText(signLetter.getJTITLE());
        incomeUnitTv = (TextView) findViewById(R.id.contract_save_choice_type);
        // Income-unit codes: "1" is per hour, "2" per day, "3" per month and "4" per time. Any
        // other code, null included, leaves the layout's default text.
        if ("1".equals(signLetter.getINCOMEUNIT())) {
            incomeUnitTv.setText("元/小时");
        } else if ("2".equals(signLetter.getINCOMEUNIT())) {
            incomeUnitTv.setText("元/天");
        } else if ("3".equals(signLetter.getINCOMEUNIT())) {
            incomeUnitTv.setText("元/月");
        } else if ("4".equals(signLetter.getINCOMEUNIT())) {
            incomeUnitTv.setText("元/次");
        }
        payDayTv = (TextView) findViewById(R.id.contract_save_account);
        // Pay-day codes: "0" is on completion, "1" daily, "7" weekly, "15" half-monthly and "30"
        // monthly. Any other value keeps the layout's text.
        if ("0".equals(signLetter.getPAYDAY())) {
            payDayTv.setText("完工结");
        } else if ("1".equals(signLetter.getPAYDAY())) {
            payDayTv.setText("日结");
        } else if ("7".equals(signLetter.getPAYDAY())) {
            payDayTv.setText("周结");
        } else if ("15".equals(signLetter.getPAYDAY())) {
            payDayTv.setText("半月结");
        } else if ("30".equals(signLetter.getPAYDAY())) {
            payDayTv.setText("月结");
        }
        trueNameEt = (EditText) findViewById(R.id.contract_save_true_name);
        trueNameEt.setText(signLetter.getREALNAME());
        moneyEt = (EditText) findViewById(R.id.contract_save_money);
        moneyEt.setText(signLetter.getINCOME());
        workTimeEt = (EditText) findViewById(R.id.contract_save_work_time);
        workTimeEt.setText(signLetter.getWORKTIME());
        jobContentEt = (EditText) findViewById(R.id.contract_save_jobContent_et);
        jobContentEt.setText(signLetter.getJCONTENT());
        remarksEt = (EditText) findViewById(R.id.contract_save_remarks_et);
        remarksEt.setText(signLetter.getREMARKS());

        incomeUnitLayout = (LinearLayout) findViewById(R.id.contract_save_choice_type_linear);
        incomeUnitLayout.setOnClickListener(this);
        payDayLayout = (LinearLayout) findViewById(R.id.contract_save_account_type);
        payDayLayout.setOnClickListener(this);
        clearNameLayout = (RelativeLayout) findViewById(R.id.contractClearName);
        clearNameLayout.setOnClickListener(this);
        clearTimeLayout = (RelativeLayout) findViewById(R.id.contractClearTime);
        clearTimeLayout.setOnClickListener(this);
    }

    /**
     * CID identifies the contract being changed. Every free-text field is trimmed before sending.
     */
    private void saveContract() {
        MeRequestParams params = new MeRequestParams();
        params.put("CID", signLetter.getCID());
        params.put("REALNAME", trueNameEt.getText().toString().trim());
        params.put("INCOME", moneyEt.getText().toString().trim());
        // These codes come from signLetter, not from incomeUnitTv or payDayTv, so what is sent is
        // whatever code the entity holds at this moment.
        params.put("INCOMEUNIT", signLetter.getINCOMEUNIT());
        params.put("PAYDAY", signLetter.getPAYDAY());
        params.put("WORKTIME", workTimeEt.getText().toString().trim());
        params.put("JCONTENT", jobContentEt.getText().toString().trim());
        params.put("REMARKS", remarksEt.getText().toString().trim());
        AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.CONTRACT_MODIFY), HttpsUtil
                .getNewHttpClient(), params, new EditResultCallback(this));
    }

    /**
     * Income-unit picker with four rows: hour, day, month and per time, each with its own
     * listener. A new dialog replaces timeDialog on each tap, and touching outside it does not
     * dismiss it.
     */
    public void showTimeDialog() {
        timeDialog = new ContractDialog(this, R.style.ContractDialog);
        timeDialog.setCanceledOnTouchOutside(false);
        timeDialog.show();
        LinearLayout timeLayout = (LinearLayout) timeDialog
                .findViewById(R.id.contractDialogLintime);
        LinearLayout dayLayout = (LinearLayout) timeDialog.findViewById(R.id.contractDialogLinDay);
        LinearLayout monthLayout = (LinearLayout) timeDialog
                .findViewById(R.id.contractDialogLinMonth);
        LinearLayout numberLayout = (LinearLayout) timeDialog
                .findViewById(R.id.contractDialogLinNumber);
        timeLayout.setOnClickListener(new HourlyPayClickListener(this));
        dayLayout.setOnClickListener(new DailyPayRateClickListener(this));
        monthLayout.setOnClickListener(new MonthlyPayRateClickListener(this));
        numberLayout.setOnClickListener(new TimesPayRateClickListener(this));
    }

    /**
     * Pay-day picker with five rows, matched in order to the completion, daily, weekly,
     * half-monthly and monthly listeners. Like the unit picker, it is rebuilt on each tap and
     * ignores touches outside it.
     */
    public void showAccountDialog() {
        accountDialog = new ContractAccountDialog(this, R.style.ContractDialog);
        accountDialog.setCanceledOnTouchOutside(false);
        accountDialog.show();
        LinearLayout accountLayout1 = (LinearLayout) accountDialog
                .findViewById(R.id.contractAccount1);
        LinearLayout accountLayout2 = (LinearLayout) accountDialog
                .findViewById(R.id.contractAccount2);
        LinearLayout accountLayout3 = (LinearLayout) accountDialog
                .findViewById(R.id.contractAccount3);
        LinearLayout accountLayout4 = (LinearLayout) accountDialog
                .findViewById(R.id.contractAccount4);
        LinearLayout accountLayout5 = (LinearLayout) accountDialog
                .findViewById(R.id.contractAccount5);

        accountLayout1.setOnClickListener(new FinishedPayClickListener(this));
        accountLayout2.setOnClickListener(new DailyPayClickListener(this));
        accountLayout3.setOnClickListener(new WeeklyPayClickListener(this));
        accountLayout4.setOnClickListener(new HalfMonthPayClickListener(this));
        accountLayout5.setOnClickListener(new MonthlyPayClickListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contract_save_back_lin:
                finish();
                break;
            case R.id.contract_save_linear:
                // Sends the form as it stands, with no local check of the inputs before the
                // request.
                saveContract();
                break;
            // The clear buttons only empty their input. Nothing is saved until the save header is
            // tapped.
            case R.id.contractClearName:
                trueNameEt.setText("");
                break;
            case R.id.contract_save_choice_type_linear:
                showTimeDialog();
                break;
            case R.id.contract_save_account_type:
                showAccountDialog();
                break;
            case R.id.contractClearTime:
                workTimeEt.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_my_sign_letter_edit);
        // Read before bindViews, which dereferences it.
        signLetter = (SignLetterEntity) getIntent().getSerializableExtra("sle");
        bindViews();
    }
}
