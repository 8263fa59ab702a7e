/*
 * One password screen serves four flows, picked by the "type" extra: "register", "forgetpwd",
 * "modifipwd" and "setpwd". setupByType shows or hides the protocol, invite, old-password and
 * confirm rows and sets the title and button text for the flow. onCommitClick validates the fields
 * that flow uses and calls one of three senders. Each sender shows the loading dialog, MD5-hashes
 * every password it sends, and posts to its endpoint with a response listener. The phone number
 * and verification code come from the "TEL" and "CODE" extras read in onCreate.
 */
package com.bravelin.classmates.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.webview.SimpleWebActivity_;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

public class SetPwdActivity extends BaseActivity {
    static final String TAG = SetPwdActivity.class.getSimpleName();
    TextView titleText;
    EditText pwdEdit;
    EditText confirmPwdEdit;
    CheckBox agreementCheck;
    LinearLayout protocolLayout;
    LinearLayout oldPwdLayout;
    EditText oldPwdEdit;
    LinearLayout inviteLayout;
    EditText inviteEdit;
    LinearLayout confirmLayout;
    Button commitBtn;

    /**
     * type must be non-null here, because a switch on a null String throws NullPointerException.
     * An unlisted value leaves the layout's default rows and texts. For "register" only the title
     * changes, so the protocol and invite rows stay as the layout defines them.
     */
    public void setupByType() {
        switch (type) {
            case "register":
                titleText.setText("设置密码(3/3)");
                break;
            case "forgetpwd":
                titleText.setText("设置密码");
                protocolLayout.setVisibility(View.GONE);
                inviteLayout.setVisibility(View.GONE);
                confirmLayout.setVisibility(View.VISIBLE);
                commitBtn.setText("提交设置");
                break;
            case "modifipwd":
                titleText.setText("修改密码");
                protocolLayout.setVisibility(View.GONE);
                inviteLayout.setVisibility(View.GONE);
                oldPwdLayout.setVisibility(View.VISIBLE);
                confirmLayout.setVisibility(View.VISIBLE);
                commitBtn.setText("提交修改");
                break;
            case "setpwd":
                titleText.setText("设置密码");
                protocolLayout.setVisibility(View.GONE);
                inviteLayout.setVisibility(View.GONE);
                confirmLayout.setVisibility(View.VISIBLE);
                commitBtn.setText("提交设置");
                break;
		default:
			break;
        }
    }

    public void goBack() {
        finish();
    }

    private Intent intent;
    String tel = "";
    private String code = "";
    String type = "";

    /**
     * All three fields are read in every flow, even when their rows are hidden, but each flow
     * checks only its own. Checks run in order and stop at the first failure with a single toast;
     * in "modifipwd", for example, a bad old password is reported before the new one is examined.
     * A type outside the four cases does nothing.
     */
    public void onCommitClick() {

        String pwdStr = pwdEdit.getText().toString().trim();
        String cpwdStr = confirmPwdEdit.getText().toString().trim();
        String oPwd = oldPwdEdit.getText().toString().trim();
        switch (type) {
            case "register":
                // Register checks neither the confirm field nor the invite code, but the agreement
                // box must be ticked.
                if (!Tools.isAvailablePassword(pwdStr)) {
                    showToastMsgShort("密码为空或者不是6-16位");
                } else if (!agreementCheck.isChecked()) {
                    showToastMsgShort("请先同意《学友用户协议》");
                } else {
                    registerUser(pwdStr);
                }
                break;
            case "forgetpwd":
                if (!Tools.isAvailablePassword(pwdStr)) {
                    showToastMsgShort("密码为空或者不是6-16位");
                } else if (!Tools.isAvailablePassword(cpwdStr)) {
                    showToastMsgShort("确认密码为空或者不是6-16位");
                } else if (!pwdStr.equals(cpwdStr)) {
                    showToastMsgShort("两次输入的密码不一致");
                } else {
                    resetPassword(pwdStr);
                }
                break;
            case "modifipwd":
                if (!Tools.isAvailablePassword(oPwd)) {
                    showToastMsgShort("登录密码为空或者不是6-16位");
                } else if (!Tools.isAvailablePassword(pwdStr)) {
                    showToastMsgShort("密码为空或者不是6-16位");
                } else if (!Tools.isAvailablePassword(cpwdStr)) {
                    showToastMsgShort("确认密码为空或者不是6-16位");
                } else if (!pwdStr.equals(cpwdStr)) {
                    showToastMsgShort("两次输入的密码不一致");
                } else {
                    modifyPassword(oPwd, pwdStr);
                }
                break;
            // Uses the same checks and the same sender as "forgetpwd".
            case "setpwd":
                if (!Tools.isAvailablePassword(pwdStr)) {
                    showToastMsgShort("密码为空或者不是6-16位");
                } else if (!Tools.isAvailablePassword(cpwdStr)) {
                    showToastMsgShort("确认密码为空或者不是6-16位");
                } else if (!pwdStr.equals(cpwdStr)) {
                    showToastMsgShort("两次输入的密码不一致");
                } else {
                    resetPassword(pwdStr);
                }
                break;
        }

    }

    public void openUserRules(){
        Intent intent = new Intent(this,SimpleWebActivity_.class);
        intent.putExtra("url", AppConfig.buildUrl("/h5/page?name=userRules"));
        startActivity(intent);
    }

    /**
     * Identifies the account by tel and the verification code from the extras rather than by UID,
     * so it does not use currentUser.
     */
    private void resetPassword(final String pwdStr) {
        mLoading.show("提交设置中...");
        MeRequestParams params = new MeRequestParams();
        params.put("USERNAME", tel);
        params.put("NEWPASS", MeMd5.MD5(pwdStr));
        params.put("VALIDATECODE", code);
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/forgetloginpass"), HttpsUtil.getNewHttpClient(), params, new PwdResetResponseListener(this));
    }

    /**
     * Only hashes are sent in the request; the plain new password is handed to
     * ChangePwdResponseListener.
     */
    private void modifyPassword(String original, final String modify) {
        mLoading.show("提交修改中...");
        MeRequestParams params = new MeRequestParams();
        // With no current user the request is still sent, with an empty UID.
        if (currentUser != null) {
            params.put("UID", currentUser.getUID());
        } else {
            params.put("UID", "");
        }
        params.put("OLDPASS", MeMd5.MD5(original));
        params.put("NEWPASS", MeMd5.MD5(modify));
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/modifyloginpass"), HttpsUtil.getNewHttpClient(), params, new ChangePwdResponseListener(this, modify));
    }

    /**
     * Read once, when the activity object is constructed; only modifyPassword uses it.
     */
    private UserInfo currentUser = CurrentUserManager.getCurrentUser();

    /**
     * The invite code is sent trimmed and may be empty. The plain password goes to
     * LoginResponseListener, while the request carries only its hash.
     */
    private void registerUser(String pwd) {
        mLoading.show("正在提交...");
        MeRequestParams params = new MeRequestParams();
        params.put("USERNAME", tel);
        params.put("PASS", MeMd5.MD5(pwd));
        params.put("VALIDATECODE", code);
        params.put("INVITECODE", inviteEdit.getText().toString().trim());
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/regist"), HttpsUtil.getNewHttpClient(), params, new LoginResponseListener(this,pwd));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These extras must be in place before the layout is set, because setupByType reads type.
        // A missing extra leaves null in place of the "" defaults.
        super.onCreate(savedInstanceState);
        intent = getIntent();
        tel = intent.getStringExtra("TEL");
        code = intent.getStringExtra("CODE");
        type = intent.getStringExtra("type");
    }
}
