/*
 * Dismisses the dialog given to the constructor when the view it is set on is clicked.
 */
package com.bravelin.classmates.ui.job;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements android.view.View.OnClickListener {

    /**
     * Fixed at construction, so each instance closes exactly one dialog instance.
     */
    final Dialog dialog;
    final JobDetailActivity activity;
    CloseDialogListener(JobDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();
    }
}
