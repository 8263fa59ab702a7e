/*
 * OK button of the business password dialog: stores the trimmed password on the compile activity,
 * and only when it is non-empty closes the dialog and starts the confirmation.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.view.View;
import android.widget.EditText;

/** Sends the business's password to confirm the contract; an empty password is asked for. */
class BusinessOkListener implements View.OnClickListener {

    final ActivityContractDateCompile compile;
    final EditText passwordEdit;

    BusinessOkListener(ActivityContractDateCompile compile, EditText passwordEdit) {
        this.compile = compile;
        this.passwordEdit = passwordEdit;
    }

    @Override
    public void onClick(View v) {
        // The value is trimmed, so an entry of only spaces counts as empty and keeps the dialog
        // open.
        compile.password = passwordEdit.getText().toString().trim();
        if (compile.password.length() == 0) {
            compile.showToast(compile, "请输入商家确认密码", 1500);
            return;
        }
        compile.businessDialog.dismiss();
        ActivityContractDateCompile.confirmBusiness(compile);
    }
}
