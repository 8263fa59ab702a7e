package com.bravelin.classmates.guide;

import android.content.DialogInterface;

/** Keeps the installed version and goes on to sign in. */
class UpdateCancelListener implements DialogInterface.OnClickListener {

    final WelcomeActivity activity;

    UpdateCancelListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WelcomeActivity.clearDialog(activity);
        WelcomeActivity.autoLogin(activity);
    }
}
