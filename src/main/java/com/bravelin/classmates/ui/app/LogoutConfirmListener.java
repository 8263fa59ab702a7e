/*
 * On a click, closes the dialog it was built with, then calls SetActivity.logout.
 */
package com.bravelin.classmates.ui.app;

import android.app.Dialog;
import android.view.View;

class LogoutConfirmListener implements View.OnClickListener {

    final SetActivity activity;
    final Dialog dialog;

    LogoutConfirmListener(SetActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The dialog is dismissed first, so it is gone before logout runs.
        activity.logout();
    }
}
