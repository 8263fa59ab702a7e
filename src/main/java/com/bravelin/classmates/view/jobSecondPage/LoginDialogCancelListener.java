package com.bravelin.classmates.view.jobSecondPage;

import android.view.View;

/** Closes the dialog and stays on the job. */
class LoginDialogCancelListener implements View.OnClickListener {

    final ActivityJobDetails details;

    LoginDialogCancelListener(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.messageDialog.dismiss();
    }
}
