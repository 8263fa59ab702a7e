/*
 * A click listener that closes the dialog it was built with when its view is tapped.
 */
package com.bravelin.classmates.ui.subscribe;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final SubScribeActivity activity;
    final Dialog dialog;

    DialogDismissListener(SubScribeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
