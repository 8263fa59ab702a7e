/*
 * Dismisses the dialog before opening ActivityPerfectResume from the job detail screen, so the
 * dialog is gone when the user returns. No application is sent here.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.content.DialogInterface;
import android.content.Intent;

import com.bravelin.classmates.view.register.ActivityPerfectResume;

/** Goes to complete the resume before applying. */
class AlertPositiveListener implements DialogInterface.OnClickListener {

    final ActivityJobDetails details;

    AlertPositiveListener(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        details.startActivity(new Intent(details, ActivityPerfectResume.class));
    }
}
