/*
 * Dismisses the withdraw activity's current hint dialog when clicked, leaving the activity open.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.view.View;

/** Closes the hint and stays on the screen. */
class HintDialogCancelListener implements View.OnClickListener {

    final ActivityWithdraw activity;
    final int type;

    HintDialogCancelListener(ActivityWithdraw activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // hintDialog must still be set at click time, because the dismiss listener only nulls it
        // after this dismissal runs.
        activity.hintDialog.dismiss();
    }
}
