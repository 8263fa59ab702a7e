/*
 * Cancel button of the call prompt: it only dismisses the details' shared messageDialog, so no
 * dial intent is started.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.view.View;

/** Closes the call dialog without calling. */
class PhoneDialogCancelListener implements View.OnClickListener {

    final ActivityJobDetails details;

    PhoneDialogCancelListener(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.messageDialog.dismiss();
    }
}
