/*
 * Click handler for the credit dialog's cancel button: it cancels the dialog and does nothing
 * else.
 */
package com.bravelin.classmates.ui.mywallet;

import android.app.AlertDialog;
import android.view.View;

class SesameCreditDialogCancelListener implements View.OnClickListener {
    final MySesameCreditActivity activity;
    final AlertDialog dialog;

    SesameCreditDialogCancelListener(MySesameCreditActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
