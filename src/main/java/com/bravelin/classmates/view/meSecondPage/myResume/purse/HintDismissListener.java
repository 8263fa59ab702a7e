/*
 * Clears the identification activity's hint dialog reference once that dialog has closed.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.DialogInterface;

/** Forgets the closed hint dialog. */
class HintDismissListener implements DialogInterface.OnDismissListener {

    final ActivityIdentificationValidate activity;

    HintDismissListener(ActivityIdentificationValidate activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // After this the field is null, so any later use of hintDialog on this activity has to
        // check for null first.
        activity.hintDialog = null;
    }
}
