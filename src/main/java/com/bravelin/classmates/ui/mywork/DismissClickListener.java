/*
 * Closes the dialog it was given when the attached view is clicked, and does nothing else with the
 * activity it holds.
 */
package com.bravelin.classmates.ui.mywork;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final SendTrackActivity activity;
    final Dialog dialog;

    DismissClickListener(SendTrackActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
