/*
 * Dismisses only the dialog passed in and leaves the item as it was, unlike
 * SaveOptionClickListener, which writes the wheel's value first.
 */
package com.bravelin.classmates.ui.mymedal;

import android.app.Dialog;
import android.view.View;

/**
 * Closes ApplyMedalActivity's option dialog without changing the item.
 */
class CancelClickListener implements View.OnClickListener {
    final ApplyMedalActivity activity;
    final Dialog dialog;

    CancelClickListener(ApplyMedalActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
