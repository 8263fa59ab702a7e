/*
 * Cancels the activity's address dialog on click; addrDialog is read when the click happens, so
 * the listener acts on whatever dialog that field holds then.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;

class CancelDialogListener implements android.view.View.OnClickListener {

    final JobDetailActivity activity;

    CancelDialogListener(JobDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.addrDialog.cancel();
    }
}
