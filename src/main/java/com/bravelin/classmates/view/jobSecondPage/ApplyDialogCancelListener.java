/*
 * Dismisses the job screen's message dialog. Unlike the confirm button, it never calls
 * ActivityJobDetails.applyJob.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.view.View;

/** Closes the apply dialog without applying. */
class ApplyDialogCancelListener implements View.OnClickListener {

    final ActivityJobDetails details;

    ApplyDialogCancelListener(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.messageDialog.dismiss();
    }
}
