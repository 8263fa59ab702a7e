/*
 * Password-reset form whose two buttons share one onClick. Both first check the mobile number; the
 * code button then posts a request to send a code, while the submit button checks the code and the
 * passwords before posting the reset. Replies go to LostPassCallback with what 2 or 1, and the
 * screen's handler shows them.
 */
package com.bravelin.classmates.view.lostPass;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.utils.RequestHeaders;
import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;

/**
 * The password reset form: a code is sent to the mobile, then the code and a new password set the
 * login password again. The mobile and code are kept on the screen (account, verifyCode).
 */
public class LostPassFragment extends Fragment implements View.OnClickListener {

    ActivityLostPass activity;
    EditText telEdit, codeEdit, passEdit, confirmEdit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lost_pass, container, false);
        // The cast assumes the fragment is hosted by ActivityLostPass; the callbacks reach its
        // handler through this field.
        activity = (ActivityLostPass) getActivity();
        telEdit = (EditText) view.findViewById(R.id.lostPassTelEt);
        codeEdit = (EditText) view.findViewById(R.id.lostPassCodeEt);
        passEdit = (EditText) view.findViewById(R.id.lostPassNewEt);
        confirmEdit = (EditText) view.findViewById(R.id.lostPassConfirmEt);
        view.findViewById(R.id.lostPassCodeBtn).setOnClickListener(this);
        view.findViewById(R.id.lostPassSubmitBtn).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        String tel = telEdit.getText().toString().trim();
        // Requires exactly 11 digits starting with 1; a 10-digit entry, or one starting with 2,
        // fails, and neither button sends a request.
        if (!tel.matches("1\\d{10}")) {
            telEdit.setError("请输入正确的手机号码");
            return;
        }
        MeRequestParams params = new MeRequestParams();
        if (v.getId() == R.id.lostPassCodeBtn) {
            params.put("TEL", tel);
            params.put("TYPE", "2");
            MeHttpUtil.getInstance(activity).post(AppConfig.buildUrl(UrlConstants.VALIDATECODE), RequestHeaders.create(),
                    params, new LostPassCallback(activity, 2));
            return;
        }
        String code = codeEdit.getText().toString().trim();
        String pass = passEdit.getText().toString().trim();
        // Checks run in order and stop at the first error, so only one field shows an error at a
        // time: a code of exactly 6 characters, a password of at least 6, then a match with the
        // confirmation.
        if (code.length() != 6) {
            codeEdit.setError("验证码位数不正确");
        } else if (pass.length() < 6) {
            passEdit.setError("密码不能少于六位");
        } else if (!pass.equals(confirmEdit.getText().toString().trim())) {
            confirmEdit.setError("两次密码输入不一致");
        } else {
            activity.account = tel;
            activity.verifyCode = code;
            params.put("USERNAME", tel);
            params.put("VALIDATECODE", code);
            // Only the MD5 of the trimmed new password is put in the request, not the plain text.
            params.put("NEWPASS", MeMd5.MD5(pass));
            MeHttpUtil.getInstance(activity).post(AppConfig.buildUrl(UrlConstants.SETPWD_FOR_FORGETPWD), RequestHeaders.create(),
                    params, new LostPassCallback(activity, 1));
        }
    }
}
