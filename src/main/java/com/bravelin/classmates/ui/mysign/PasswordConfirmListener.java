/*
 * Checks the merchant password typed into the business dialog. When it is long enough, the dialog
 * closes and the activity's confirmContract runs.
 */
package com.bravelin.classmates.ui.mysign;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class PasswordConfirmListener implements View.OnClickListener {
    private final MySignLetterActivity activity;
    private final EditText passwordInput;

    PasswordConfirmListener(MySignLetterActivity activity, EditText passwordInput) {
        this.activity = activity;
        this.passwordInput = passwordInput;
    }

    @Override
    public void onClick(View v) {
        // Stored on the activity before the check, so the field keeps the entered value even when
        // it is rejected.
        activity.password = passwordInput.getText().toString().trim();
        // Trimmed length is the only test: "abc123" passes, while a five-character entry shows the
        // error toast and leaves the dialog open.
        if (activity.password.length() >= 6) {
            activity.businessDialog.dismiss();
            activity.confirmContract();
        } else {
            Toast.makeText(activity, "您输入的商家签约密码不正确",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
