/*
 * Verifies the wallet password together with a verification code. The user types the password
 * twice and then the code. Tapping the code button asks the server for a code for the current
 * user's phone and starts the countdown, while tapping next runs validateForm and, on success,
 * checkPassword posts the MD5 hash and the code. PursePassValidateCodeCallback and
 * CheckPasswordCallback receive the responses. A result code of 521 from any activity started from
 * here closes this screen as well.
 */
package com.bravelin.classmates.ui.mywallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.user.CurrentUserManager;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * 验证钱包密码
 */
public class PursePassActivity extends BaseActivity implements View.OnClickListener {

    private MaterialEditText newPassEdit;
    private MaterialEditText confirmPassEdit;
    private MaterialEditText codeEdit;
    private String newPass;
    private String confirmPass;
    private String validateCode;
    Button getMessageButton;
    private PursePassCodeTimer codeTimer;
    /**
     * Replaced in onCreate by the comeFrom intent extra, which is null when the launching intent
     * carries none.
     */
    String comeFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题栏
        setContentView(R.layout.activity_puser_pass);
        // Cancelled in onDestroy so the countdown stops with the screen.
        codeTimer = new PursePassCodeTimer(this, 60000L, 1000L);
        comeFrom = getIntent().getStringExtra("comeFrom");
        initViews();
    }

    @Override
    protected void onDestroy() {
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }

    private void initViews() {
        getMessageButton = (Button) findViewById(R.id.acPuserGetMessageBtn);
        LinearLayout backLayout = (LinearLayout) findViewById(R.id.backLinear);
        LinearLayout nextLayout = (LinearLayout) findViewById(R.id.acPuserNextLinear);
        newPassEdit = (MaterialEditText) findViewById(R.id.acPuserNewPassEt);
        confirmPassEdit = (MaterialEditText) findViewById(R.id.acPuserMakeTruePassEt);
        codeEdit = (MaterialEditText) findViewById(R.id.acPuserMessageEt);
        getMessageButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        nextLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backLinear:
                finish();
                break;
            case R.id.acPuserGetMessageBtn://获取验证码
                // The countdown starts as soon as the request is sent, without waiting for the
                // response.
                requestValidateCode();
                codeTimer.start();
                break;
            case R.id.acPuserNextLinear:
                if (validateForm())
                    checkPassword();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode, so any activity started from here that returns
        // 521 also finishes this one. Other codes are ignored.
        switch (resultCode) {
            case 521:
                finish();
                break;
        }
    }

    private boolean validateForm() {
        // The trimmed values are kept in fields for checkPassword to read afterwards.
        newPass = newPassEdit.getText().toString().trim();
        confirmPass = confirmPassEdit.getText().toString().trim();
        validateCode = codeEdit.getText().toString().trim();
        // Empty fields are reported first, in screen order, with focus moved to the first empty
        // one.
        if (newPass == null || newPass.length() <= 0) {
            newPassEdit.requestFocus();
            newPassEdit.setError(Html.fromHtml("<font color=\"red\">密码不能为空</font>"));
            return false;
        } else if (confirmPass == null || confirmPass.length() <= 0) {
            confirmPassEdit.requestFocus();
            confirmPassEdit.setError(Html.fromHtml("<font color=\"red\">确认密码不能为空</font>"));
            return false;
        } else if (validateCode == null || validateCode.length() <= 0) {
            codeEdit.requestFocus();
            codeEdit.setError(Html.fromHtml("<font color=\"red\">验证码不能为空</font>"));
            return false;
        }

        // Next comes the format: the password must be exactly six characters, so "12345" fails
        // here. Only the length is tested.
        if (newPass.length() != 6) {
            newPassEdit.requestFocus();
            newPassEdit.setError(Html.fromHtml("<font color=\"red\">密码必须为六位数字</font>"));
            return false;
        } else if (!newPass.equals(confirmPass)) {
            confirmPassEdit.requestFocus();
            confirmPassEdit.setError(Html.fromHtml("<font color=\"red\">两次密码输入不一致</font>"));
            return false;
        } else if (validateCode.length() != 6) {
            codeEdit.requestFocus();
            codeEdit.setError(Html.fromHtml("<font color=\"red\">验证码位数不正确</font>"));
            return false;
        }
        return true;
    }

    /**
     * 获取验证码
     */
    private void requestValidateCode() {
        MeRequestParams params = new MeRequestParams();
        // The code goes to the logged-in user's phone number, sent with the UID, both from
        // CurrentUserManager.
        params.put("TEL", CurrentUserManager.getCurrentUser().getTEL());
        params.put("UID", CurrentUserManager.getCurrentUser().getUID());
        sendRequest(UrlConstants.VALIDATECODE, params, false, true, new PursePassValidateCodeCallback(this));
    }

    /**
     * 验证密码
     */
    private void checkPassword() {
        MeRequestParams params = new MeRequestParams();
        // Only the MD5 hash of the password is sent, while the code goes as typed.
        params.put("PASSWORD", MeMd5.MD5(newPass));
        params.put("VALIDATECODE", validateCode);
        sendRequest(UrlConstants.USER_ACCOUNT_CHECKPASSWORD, params, false, true, new CheckPasswordCallback(this));
    }
}
