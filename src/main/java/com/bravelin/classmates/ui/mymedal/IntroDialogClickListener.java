/*
 * Dismisses whatever dialog MyMedalActivity's introDialog field holds at click time, so that field
 * must be set before any click.
 */
package com.bravelin.classmates.ui.mymedal;

import android.view.View;

/**
 * Closes MyMedalActivity's medal introduction dialog.
 */
class IntroDialogClickListener implements View.OnClickListener {
    final MyMedalActivity activity;

    IntroDialogClickListener(MyMedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.introDialog.dismiss();
    }
}
