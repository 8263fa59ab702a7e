package com.bravelin.classmates.view.jobSecondPage;

import android.view.View;

/** Closes the apply dialog and applies for the job. */
class ApplyDialogConfirmListener implements View.OnClickListener {

    final ActivityJobDetails details;

    ApplyDialogConfirmListener(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.messageDialog.dismiss();
        ActivityJobDetails.applyJob(details);
    }
}
