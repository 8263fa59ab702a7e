/*
 * Screen for changing the account bound to the user's wallet. It shows the current user's real
 * name and lets the user type a new account and the wallet password. initViews wires the back row,
 * the two input rows and the confirm row to onClick. On confirm, onClick runs validateInputs and
 * calls submitRebind only when it returns true. validateInputs also stores the trimmed inputs in
 * alipayAccount and payPassword, which submitRebind reads, so submitRebind should only run
 * straight after a passing validation.
 */
package com.bravelin.classmates.ui.mywallet;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

/**
 * 支付宝帐号变更页面
 */
public class ZhiFuBaoChangeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The two input fields; the view found under the id acZhiFuBaoPuserNameEt is the password
     * field.
     */
    private EditText alipayAccountEt;
    private EditText payPasswordEt;
    /**
     * Trimmed copies of the inputs, written by validateInputs and read by submitRebind.
     */
    String alipayAccount;
    private String payPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_zhifubao_change);
        initViews();
    }

    private void initViews() {
        LinearLayout backLinear = (LinearLayout) findViewById(R.id.backLinear);
        alipayAccountEt = (EditText) findViewById(R.id.acZhiFuBaoNameEt);
        payPasswordEt = (EditText) findViewById(R.id.acZhiFuBaoPuserNameEt);
        LinearLayout acZhifubaoNameLayout = (LinearLayout) findViewById(R.id.acZhiFuBaoNameRelative);
        LinearLayout acZhifubaoPasswLayout = (LinearLayout) findViewById(R.id.acZhiFuBaoPuserNameRelative);
        LinearLayout acZhifubaoMakeSureLayout = (LinearLayout) findViewById(R.id.acZhiFuBaoMakeTrueLinear);
        TextView acZhifubaoNameTv = (TextView) findViewById(R.id.acZhifubaoChangeTv);

        // With no current user, the name label is set to an empty string.
        UserInfo user = CurrentUserManager.getCurrentUser();
        String realname = "";
        if (user != null) {
            realname = user.getREALNAME();
        }
        acZhifubaoNameTv.setText(realname);

        backLinear.setOnClickListener(this);
        acZhifubaoNameLayout.setOnClickListener(this);
        acZhifubaoPasswLayout.setOnClickListener(this);
        acZhifubaoMakeSureLayout.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backLinear:
                KeyboardUtil.hideKeyboard(this);
                this.finish();
                break;
            case R.id.acZhiFuBaoNameRelative:
                // Tapping the row around a field asks KeyboardUtil to show the keyboard for that
                // row's field.
                KeyboardUtil.showKeyboard(this, alipayAccountEt);
                break;
            case R.id.acZhiFuBaoPuserNameRelative:
                KeyboardUtil.showKeyboard(this, payPasswordEt);
                break;
            case R.id.acZhiFuBaoMakeTrueLinear:
                // A failed check leaves its error on the field and sends nothing.
                if (validateInputs()) {
                    submitRebind();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 输入校验
     */
    private boolean validateInputs() {
        boolean validateSuccess = true;
        payPassword = payPasswordEt.getText().toString().trim();
        alipayAccount = alipayAccountEt.getText().toString().trim();
        // Checks run in order and stop at the first failure, so only one field shows an error. An
        // account of only spaces trims to empty and fails first. A password of 12345 has 5
        // characters and fails the length check, while 123456 passes.
        if (null == alipayAccount || alipayAccount.length() <= 0) {
            alipayAccountEt.requestFocus();
            alipayAccountEt.setError(Html.fromHtml("<font color=\"red\">支付宝账号不能为空</font>"));
            validateSuccess = false;
        } else if (null == payPassword || payPassword.length() <= 0) {
            payPasswordEt.requestFocus();
            payPasswordEt.setError(Html.fromHtml("<font color=\"red\">钱包密码不能为空</font>"));
            validateSuccess = false;
        } else if (payPassword.length() < 6) {
            payPasswordEt.requestFocus();
            payPasswordEt.setError(Html.fromHtml("<font color=\"red\">钱包密码不能小于六位</font>"));
            validateSuccess = false;
        }

        return validateSuccess;
    }

    /**
     * 提交信息
     */
    private void submitRebind() {
        MeRequestParams params = new MeRequestParams();
        // The password goes out only as the MeMd5.MD5 result under PASSWORD; the account is sent
        // as typed, after trimming.
        params.put("PASSWORD", MeMd5.MD5(payPassword));
        params.put("ALIPAY", alipayAccount);

        // Going by the flag names, no loading indicator is shown, but toast messages are.
        boolean show = false;
        boolean showToastMsg = true;
        sendRequest(UrlConstants.USER_ACCOUNT_REBINGING, params, show, showToastMsg, new ZhiFuBaoRebindCallback(this));
    }
}
