/*
 * Handles the dialog's negative button by only dismissing the dialog. Nothing is sent and no
 * screen opens, so the job detail stays as it was.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.content.DialogInterface;

/** Stays on the job without completing the resume. */
class AlertNegativeListener implements DialogInterface.OnClickListener {

    final ActivityJobDetails details;

    AlertNegativeListener(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
