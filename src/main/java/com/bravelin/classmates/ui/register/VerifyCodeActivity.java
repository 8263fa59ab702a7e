/*
 * Collects a verification code for the phone number in the "TEL" extra and checks it with the
 * server; the "type" extra selects the flow. onCreate reads the extras and starts a
 * VerifyCodeCountDownTimer built with 60000 ms and 1000 ms, which onDestroy cancels. Submitting
 * validates the code with Tools.isAvailableCode and posts TEL and CODE to the verify endpoint.
 * Resending posts the same number to the code-sending endpoint. Responses go to
 * VerifyCodeSuccessListener and SendCodeResponseListener.
 */
package com.bravelin.classmates.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.ui.base.BaseActivity;

public class VerifyCodeActivity extends BaseActivity {

    static final String TAG = VerifyCodeActivity.class.getSimpleName();
    TextView titleText;
    EditText codeEdit;
    Button submitBtn;
    Button resendBtn;
    TextView tipText;

    VerifyCodeCountDownTimer countDown;

    public void setupView() {
        // Any other type keeps the layout's title. The tip names the number only when Tools
        // accepts it as a mobile number.
        if ("register".equals(type)) {
            titleText.setText("填写验证码(2/3)");
        } else if ("forgetpwd".equals(type)) {
            titleText.setText("填写验证码");
        }
        if (Tools.isAvailableMobile(tel)) {
            tipText.setText("已发送验证码至" + tel);
        }
    }

    public void goBack() {
        finish();
    }

    private String code = "";
    private Intent intent;
    String tel = "";
    String type = "";
    private MeHttpUtil httpUtil;

    public void onSubmitClick() {
        // The trimmed input is stored in code even when it then fails the check.
        code = codeEdit.getText().toString().trim();
        if (!Tools.isAvailableCode(code)) {
            showToastMsgShort("请输入6位数字验证码");
        } else {
            verifyCode(code);
        }
    }

    public void onResendClick() {
        sendCode(tel);
    }

    private void verifyCode(final String code) {
        mLoading.show("正在验证...");
        MeRequestParams params = new MeRequestParams();
        params.put("TEL", tel);
        params.put("CODE", code);
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/validatecode/verify"), HttpsUtil.getNewHttpClient(), params, new VerifyCodeSuccessListener(this,code));
    }

    public void sendCode(final String phone) {
        mLoading.show("正在获取...");
        MeRequestParams params = new MeRequestParams();
        params.put("TEL", phone);
        // "register" sends TYPE "1", and "forgetpwd" or "setpwd" send "2". Any other type, such as
        // "modifipwd", sends no TYPE at all.
        if ("register".equals(type)) {
            params.put("TYPE", "1");
        } else if ("forgetpwd".equals(type)
                || "setpwd".equals(type)) {
            params.put("TYPE", "2");
        }
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/validatecode/getother"), HttpsUtil.getNewHttpClient(), params, new SendCodeResponseListener(this,phone));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        tel = intent.getStringExtra("TEL");
        type = intent.getStringExtra("type");
        // 60000 ms in 1000 ms steps is 60 ticks, and the count starts as soon as the screen is
        // created.
        countDown = new VerifyCodeCountDownTimer(VerifyCodeActivity.this, 60000L, 1000L);
        countDown.start();
        httpUtil = MeHttpUtil.getInstance(this);
    }

    @Override
    protected void onDestroy() {
        // The timer was given this activity, so it is stopped before the activity is torn down.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }
}
