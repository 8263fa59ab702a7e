/*
 * Clears the withdraw activity's hint dialog reference once that dialog has closed.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.DialogInterface;

/** Forgets the closed hint dialog. */
class HintDialogDismissListener implements DialogInterface.OnDismissListener {

    final ActivityWithdraw activity;

    HintDialogDismissListener(ActivityWithdraw activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // After this the field is null, so any later use of hintDialog has to check for null
        // first.
        activity.hintDialog = null;
    }
}
