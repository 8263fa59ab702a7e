/*
 * Cancel button of the identification screen's hint dialog, which dismisses the dialog and leaves
 * the screen as it is.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.view.View;

/** Closes the hint and stays on the screen. */
class HintCancelListener implements View.OnClickListener {

    final ActivityIdentificationValidate activity;
    final int code;

    HintCancelListener(ActivityIdentificationValidate activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        activity.hintDialog.dismiss();
    }
}
