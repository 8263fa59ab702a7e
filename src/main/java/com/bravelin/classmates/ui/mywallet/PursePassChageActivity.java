/*
 * Changes the wallet password when the old one is known. The user enters the old password and the
 * new one twice. Tapping the change row runs validateForm, and only if it passes does
 * submitPasswordChange post the MD5 hashes of the old and new passwords, with
 * ModifyPasswordCallback receiving the response. No verification code is used on this screen.
 */
package com.bravelin.classmates.ui.mywallet;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.ui.base.BaseActivity;

/**
 * 修改钱包密码
 */
public class PursePassChageActivity extends BaseActivity implements View.OnClickListener {

    private EditText oldPassEdit;
    private EditText newPassEdit;
    private EditText confirmPassEdit;
    private String oldPass;
    private String newPass;
    private String confirmPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题栏
        setContentView(R.layout.activity_purse_pass_change);
        initViews();
    }

    private void initViews() {
        LinearLayout backLayout = (LinearLayout) findViewById(R.id.backLayout);
        oldPassEdit = (EditText) findViewById(R.id.acPuserOldPassEt);
        newPassEdit = (EditText) findViewById(R.id.acPuserNewPassEt);
        confirmPassEdit = (EditText) findViewById(R.id.acPuserMakeTrueNewPassEt);
        LinearLayout makeChangeLayout = (LinearLayout) findViewById(R.id.acPuserPassMakeChangeLinear);
        backLayout.setOnClickListener(this);
        makeChangeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backLayout:
                finish();
                break;
            case R.id.acPuserPassMakeChangeLinear:
                if (validateForm())
                    submitPasswordChange();
                break;
        }
    }

    private boolean validateForm() {
        // The trimmed values are kept in fields because submitPasswordChange reads them after this
        // method returns.
        oldPass = oldPassEdit.getText().toString().trim();
        newPass = newPassEdit.getText().toString().trim();
        confirmPass = confirmPassEdit.getText().toString().trim();
        // Each empty field is reported in screen order: old, new, then confirm. The first empty
        // one takes focus and shows the error.
        if (oldPass == null || oldPass.length() <= 0) {
            oldPassEdit.requestFocus();
            oldPassEdit.setError(Html.fromHtml("<font color=\"red\">旧密码不能为空</font>"));
            return false;
        } else if (newPass == null || newPass.length() <= 0) {
            newPassEdit.requestFocus();
            newPassEdit.setError(Html.fromHtml("<font color=\"red\">新密码不能为空</font>"));
            return false;
        } else if (confirmPass == null || confirmPass.length() <= 0) {
            confirmPassEdit.requestFocus();
            confirmPassEdit.setError(Html.fromHtml("<font color=\"red\">确认新密码不能为空</font>"));
            return false;
        }
        // Only the new password is checked for length, while the old one only needs to be
        // non-empty. For example, "12345" as the new password fails here.
        if (newPass.length() != 6) {
            newPassEdit.requestFocus();
            newPassEdit.setError(Html.fromHtml("<font color=\"red\">密码必须为六位数字</font>"));
            return false;
        } else if (!newPass.equals(confirmPass)) {
            confirmPassEdit.requestFocus();
            confirmPassEdit.setError(Html.fromHtml("<font color=\"red\">两次密码不一致</font>"));
            return false;
        }
        return true;
    }

    private void submitPasswordChange() {
        MeRequestParams params = new MeRequestParams();
        // Both passwords are hashed with MD5 before they are added to the request, so neither is
        // sent as typed.
        params.put("OLDPASS", MeMd5.MD5(oldPass));
        params.put("NEWPASS", MeMd5.MD5(newPass));
        sendRequest(UrlConstants.USER_ACCOUNT_MODIFY_PASSWORD, params, false, true, new ModifyPasswordCallback(this));
    }
}
