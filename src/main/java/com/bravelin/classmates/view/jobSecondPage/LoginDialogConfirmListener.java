/*
 * Confirm button of the job details' login prompt: closes the shared messageDialog, then starts
 * the login screen from the details activity, which stays beneath it.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.content.Intent;
import android.view.View;

import com.bravelin.classmates.ui.login.LoginActivity_;

/** Closes the dialog and opens the login screen. */
class LoginDialogConfirmListener implements View.OnClickListener {

    final ActivityJobDetails details;

    LoginDialogConfirmListener(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.messageDialog.dismiss();
        details.startActivity(new Intent(details, LoginActivity_.class));
    }
}
