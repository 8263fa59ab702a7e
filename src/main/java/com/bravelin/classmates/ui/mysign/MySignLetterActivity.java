/*
 * Shows a labour contract fetched by its UJID and lets the user edit it, review the business, or
 * confirm it with a password. onCreate binds the views and calls loadDetail, whose response goes
 * to SignLetterDetailCallback. The edit header opens MySignLetterEditActivity when STATE is "0"
 * and MyRemarkLetterEditActivity otherwise, both for a result, and onActivityResult reloads the
 * detail on return. The confirm button opens a password dialog whose OK handler gets this activity
 * and the password field, and confirmContract posts the contract ids with the hashed password.
 */
package com.bravelin.classmates.ui.mysign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.ui.dialog.ContractBusinessDialog;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.SignLetterEntity;

/**
 * 劳务合同页面
 */
public class MySignLetterActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout backLayout;
    LinearLayout editLayout;
    TextView editTextView;
    TextView companyNameTv, jobNameTv, realNameTv, incomeTv, payDayTv, workTimeTv, jobContentTv, noteTv;
    Button confirmButton;

    /**
     * The edit path in onClick dereferences this, so it must be set before that view is tapped.
     * The confirm button does nothing while it is null.
     */
    SignLetterEntity signLetter;
    ContractBusinessDialog businessDialog;
    String ujid;

    /**
     * Called both at start-up and after returning from a child screen. Each call posts a new
     * request, and the detail comes back through SignLetterDetailCallback.
     */
    final void loadDetail(String ujid) {
        MeRequestParams params = new MeRequestParams();
        params.put("UJID", ujid);
        AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.CONTRACT_DETAIL), HttpsUtil
                .getNewHttpClient(), params, new SignLetterDetailCallback(this));
    }

    private void bindViews() {
        backLayout = (LinearLayout) findViewById(R.id.back);
        backLayout.setOnClickListener(this);
        editLayout = (LinearLayout) findViewById(R.id.edit);
        editLayout.setOnClickListener(this);
        editTextView = (TextView) findViewById(R.id.edit_text);
        companyNameTv = (TextView) findViewById(R.id.company_name);
        jobNameTv = (TextView) findViewById(R.id.job_name);
        realNameTv = (TextView) findViewById(R.id.real_name);
        incomeTv = (TextView) findViewById(R.id.income);
        payDayTv = (TextView) findViewById(R.id.pay_day);
        workTimeTv = (TextView) findViewById(R.id.work_time);
        jobContentTv = (TextView) findViewById(R.id.job_content);
        noteTv = (TextView) findViewById(R.id.note);
        confirmButton = (Button) findViewById(R.id.btn_business_confirm);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Read by confirmContract and sent only as its MD5 digest.
     */
    String password = "";

    /**
     * Needs a non-null signLetter for its BID and CID. The confirm-button path checks this before
     * the dialog is shown.
     */
    final void confirmContract() {
        MeRequestParams params = new MeRequestParams();
        params.put("BID", signLetter.getBID());
        params.put("CID", signLetter.getCID());
        params.put("PWD", MeMd5.MD5(password));
        AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.CONTRACT_CONFIRM), HttpsUtil
                .getNewHttpClient(), params, new ContractConfirmListener(this));
    }

    public void showBusinessDialog() {
        // A new dialog is built on each tap and replaces the previous reference. Touching outside
        // it does not dismiss it.
        businessDialog = new ContractBusinessDialog(this, R.style.ContractDialog);
        businessDialog.setCanceledOnTouchOutside(false);
        businessDialog.show();
        LinearLayout businessDialogLayout = (LinearLayout) businessDialog
                .findViewById(R.id.businessDialog);
        EditText businessDialogEditText = (EditText) businessDialog.findViewById(R.id.businessDialogEt);
        LinearLayout businessDialogOkLayout = (LinearLayout) businessDialog
                .findViewById(R.id.businessDialogOk);
        businessDialogLayout.setOnClickListener(new DialogDismissListener(this));
        businessDialogOkLayout.setOnClickListener(new PasswordConfirmListener(this,
                businessDialogEditText));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads whatever the request or result code is, so even a cancelled edit or review
        // triggers a fresh detail request.
        super.onActivityResult(requestCode, resultCode, data);
        loadDetail(ujid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.edit:
                // STATE is compared as a string. A null or any value other than "0" takes the
                // review branch.
                if ("0".equals(signLetter.getSTATE())) {
                    Intent intent = new Intent(this, MySignLetterEditActivity.class);
                    intent.putExtra("sle", signLetter);
                    startActivityForResult(intent, 1000);
                } else {
                    Intent intent = new Intent(this, MyRemarkLetterEditActivity.class);
                    // "ujid" and "sle" are the keys the review screen reads. The edit screen reads
                    // only "sle".
                    intent.putExtra("ujid", ujid);
                    intent.putExtra("sle", signLetter);
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.btn_business_confirm:
                if (signLetter == null) {
                    break;
                }
                showBusinessDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_my_sign_letter);
        // The incoming key is upper-case "UJID", unlike the lower-case "ujid" this screen passes
        // on to the review screen.
        ujid = getIntent().getStringExtra("UJID");
        bindViews();
        loadDetail(ujid);
    }
}
