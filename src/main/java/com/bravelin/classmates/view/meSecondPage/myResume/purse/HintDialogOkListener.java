package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.view.View;

/** Closes the hint; after an accepted withdrawal (type 1) the screen closes too. */
class HintDialogOkListener implements View.OnClickListener {

    final ActivityWithdraw activity;
    final int type;

    HintDialogOkListener(ActivityWithdraw activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        activity.hintDialog.dismiss();
        if (type == 1) {
            activity.finish();
        }
    }
}
