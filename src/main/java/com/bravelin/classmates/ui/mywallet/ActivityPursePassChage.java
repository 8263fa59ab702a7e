/*
 * Changes the wallet password when the old one is known. The user types the old password, the new
 * one and a confirmation; validateInput checks them, and submitChange posts the MD5 of the old and
 * new passwords to the modify-password endpoint. PursePassChangeListener handles the reply. Unlike
 * the other wallet password screens, this one uses no SMS code or countdown.
 */
package com.bravelin.classmates.ui.mywallet;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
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

/**
 * 修改钱包密码
 */
public class ActivityPursePassChage extends BaseActivity implements View.OnClickListener {

    /**
     * Bound in initViews and read by validateInput on each tap of the change bar.
     */
    private EditText oldPasswordEt, newPasswordEt, makeTrueNewPasswordEt;
    /**
     * Set by validateInput and used by submitChange. confirmPassword only serves the match check
     * and is never sent.
     */
    private String oldPassword, newPassword, confirmPassword;
    private MeHttpUtil httpUtil;

    /**
     * The back control here has the id backLayout, not backLinear, and onClick matches it by that
     * id.
     */
    private void initViews() {
        LinearLayout backLayout = (LinearLayout) findViewById(R.id.backLayout);
        oldPasswordEt = (EditText) findViewById(R.id.acPuserOldPassEt);
        newPasswordEt = (EditText) findViewById(R.id.acPuserNewPassEt);
        makeTrueNewPasswordEt = (EditText) findViewById(R.id.acPuserMakeTrueNewPassEt);
        LinearLayout makeChangeLinear = (LinearLayout) findViewById(R.id.acPuserPassMakeChangeLinear);

        backLayout.setOnClickListener(this);
        makeChangeLinear.setOnClickListener(this);
    }

    /**
     * Old, new and confirmation must each be non-empty, in that order; then the new password must
     * have length 6 and equal the confirmation. The old password has no length check here. The
     * first failure focuses its field, shows a red error and returns false.
     */
    private boolean validateInput() {
        boolean flag = false;
        oldPassword = oldPasswordEt.getText().toString().trim();
        newPassword = newPasswordEt.getText().toString().trim();
        confirmPassword = makeTrueNewPasswordEt.getText().toString().trim();
        if (oldPassword == null || oldPassword.length() <= 0) {
            oldPasswordEt.requestFocus();
            oldPasswordEt.setError(Html.fromHtml("<font color=\"red\">旧密码不能为空</font>"));
        } else if (newPassword == null || newPassword.length() <= 0) {
            newPasswordEt.requestFocus();
            newPasswordEt.setError(Html.fromHtml("<font color=\"red\">新密码不能为空</font>"));
        } else if (confirmPassword == null || confirmPassword.length() <= 0) {
            makeTrueNewPasswordEt.requestFocus();
            makeTrueNewPasswordEt.setError(Html
                    .fromHtml("<font color=\"red\">确认新密码不能为空</font>"));
        } else if (newPassword.length() != 6) {
            newPasswordEt.requestFocus();
            newPasswordEt.setError(Html.fromHtml("<font color=\"red\">密码必须为六位数字</font>"));
        } else if (!newPassword.equals(confirmPassword)) {
            makeTrueNewPasswordEt.requestFocus();
            makeTrueNewPasswordEt.setError(Html
                    .fromHtml("<font color=\"red\">两次密码不一致</font>"));
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Both passwords are hashed with MD5 before posting. This runs only after validateInput
     * returns true.
     */
    private void submitChange() {
        MeRequestParams params = new MeRequestParams();
        params.put("OLDPASS", MeMd5.MD5(oldPassword));
        params.put("NEWPASS", MeMd5.MD5(newPassword));
        httpUtil.post(AppConfig.buildUrl(UrlConstants.USER_ACCOUNT_MODIFY_PASSWORD), HttpsUtil.getNewHttpClient(), params, new PursePassChangeListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backLayout:
                finish();
                break;
            case R.id.acPuserPassMakeChangeLinear:
                // The unbraced if guards only the submitChange call.
                if (validateInput())
                    submitChange();
                break;
            default:
                break;
        }
    }

    /**
     * Built when the activity object is constructed, before onCreate.
     */
    Handler handler = new PursePassChangeLoadingHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, and initViews after it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_purse_pass_change);
        httpUtil = MeHttpUtil.getInstance(this);
        initViews();
    }


}
