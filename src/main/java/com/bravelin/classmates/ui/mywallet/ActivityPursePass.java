/*
 * Collects a six-character wallet password twice plus an SMS code, then posts the MD5 of the
 * password with the code to the check-password endpoint. The code button posts the current user's
 * phone number and UID and starts a 60-second countdown at once. The next bar runs validateInput
 * and calls checkPassword only if it passes. Replies go to PursePassSmsListener and
 * SesameCreditAuthListener, and the screen finishes when an activity result arrives with result
 * code 521.
 */
package com.bravelin.classmates.ui.mywallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.user.CurrentUserManager;

public class ActivityPursePass extends BaseActivity implements View.OnClickListener {

    /**
     * Bound in initViews; validateInput trims their text into the three strings below.
     */
    private EditText newPasswordEt, makeTruePasswordEt, messageEt;
    Button getMessageButton;
    /**
     * Written by validateInput and read by checkPassword, which onClick only calls after a
     * successful validation.
     */
    private String password, confirmPassword, validateCode;
    private MeHttpUtil httpUtil;
    /**
     * Created in onCreate with 60000 ms in total and 1000 ms ticks. It is started on each
     * code-button tap and cancelled in onDestroy.
     */
    private PursePassCountDownTimer countDownTimer;

    /**
     * Needs the layout set in onCreate first. Only the code button, back bar and next bar get this
     * activity as click listener.
     */
    private void initViews() {
        getMessageButton = (Button) findViewById(R.id.acPuserGetMessageBtn);
        LinearLayout backLayout = (LinearLayout) findViewById(R.id.backLinear);
        LinearLayout nextLinear = (LinearLayout) findViewById(R.id.acPuserNextLinear);
        newPasswordEt = (EditText) findViewById(R.id.acPuserNewPassEt);
        makeTruePasswordEt = (EditText) findViewById(R.id.acPuserMakeTruePassEt);
        messageEt = (EditText) findViewById(R.id.acPuserMessageEt);

        getMessageButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        nextLinear.setOnClickListener(this);
    }

    /**
     * The first failing check wins: empty password, empty confirmation, empty code, password
     * length not 6, mismatch, then code length not 6. That field gets focus and a red error; true
     * is returned only when all checks pass.
     */
    private boolean validateInput() {
        boolean flag = false;
        password = newPasswordEt.getText().toString().trim();
        confirmPassword = makeTruePasswordEt.getText().toString().trim();
        validateCode = messageEt.getText().toString().trim();
        if (password == null || password.length() <= 0) {
            newPasswordEt.requestFocus();
            newPasswordEt.setError(Html.fromHtml("<font color=\"red\">密码不能为空</font>"));
        } else if (confirmPassword == null || confirmPassword.length() <= 0) {
            makeTruePasswordEt.requestFocus();
            makeTruePasswordEt.setError(Html
                    .fromHtml("<font color=\"red\">确认密码不能为空</font>"));
        } else if (validateCode == null || validateCode.length() <= 0) {
            messageEt.requestFocus();
            messageEt.setError(Html
                    .fromHtml("<font color=\"red\">验证码不能为空</font>"));
        } else if (password.length() != 6) {
            newPasswordEt.requestFocus();
            newPasswordEt.setError(Html.fromHtml("<font color=\"red\">密码必须为六位数字</font>"));
        } else if (!password.equals(confirmPassword)) {
            makeTruePasswordEt.requestFocus();
            makeTruePasswordEt.setError(Html
                    .fromHtml("<font color=\"red\">两次密码输入不一致</font>"));
        } else if (validateCode.length() != 6) {
            messageEt.requestFocus();
            messageEt.setError(Html
                    .fromHtml("<font color=\"red\">验证码位数不正确</font>"));
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * A null current user would throw on getTEL; the reply goes to PursePassSmsListener.
     */
    private void requestValidateCode() {
        MeRequestParams params = new MeRequestParams();
        params.put("TEL", CurrentUserManager.getCurrentUser().getTEL());
        params.put("UID", CurrentUserManager.getCurrentUser().getUID());
        httpUtil.post(AppConfig.buildUrl(UrlConstants.VALIDATECODE), HttpsUtil.getNewHttpClient(), params, new PursePassSmsListener(this));
    }

    /**
     * The password is sent as an MD5 hash and the code as typed.
     */
    private void checkPassword() {
        MeRequestParams params = new MeRequestParams();
        params.put("PASSWORD", MeMd5.MD5(password));
        params.put("VALIDATECODE", validateCode);
        httpUtil.post(AppConfig.buildUrl(UrlConstants.USER_ACCOUNT_CHECKPASSWORD), HttpsUtil.getNewHttpClient(), params, new SesameCreditAuthListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode rather than requestCode, so a 521 from any launched activity
        // finishes this one; other codes are ignored.
        switch (resultCode) {
            case 521:
                finish();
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
            case R.id.acPuserGetMessageBtn:
                requestValidateCode();
                // The countdown starts when the request is sent, not when it succeeds.
                countDownTimer.start();
                break;
            case R.id.acPuserNextLinear:
                if (validateInput()) {
                    checkPassword();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Constructed together with the activity object, before onCreate.
     */
    Handler handler = new PursePassLoadingHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must precede setContentView, and initViews must follow it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_puser_pass);
        httpUtil = MeHttpUtil.getInstance(this);
        countDownTimer = new PursePassCountDownTimer(this, 60000, 1000);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Cancelled so that ticks stop once the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
