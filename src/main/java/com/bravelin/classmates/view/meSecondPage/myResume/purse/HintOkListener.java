package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.view.View;

/** Closes the hint; after a verification that went through (code 1) the screen closes too. */
class HintOkListener implements View.OnClickListener {

    final ActivityIdentificationValidate activity;
    final int code;

    HintOkListener(ActivityIdentificationValidate activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        activity.hintDialog.dismiss();
        if (code == 1) {
            activity.finish();
        }
    }
}
