/*
 * Click handler for the credit screen's dialog: it opens SesameCreditAuthActivity from
 * MySesameCreditActivity and then cancels the dialog.
 */
package com.bravelin.classmates.ui.mywallet;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class SesameCreditAuthDialogListener implements View.OnClickListener {
    final MySesameCreditActivity activity;
    final AlertDialog dialog;

    SesameCreditAuthDialogListener(MySesameCreditActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SesameCreditAuthActivity.class);
        activity.startActivity(intent);

        // The dialog is cancelled after startActivity is called.
        dialog.cancel();
    }
}
