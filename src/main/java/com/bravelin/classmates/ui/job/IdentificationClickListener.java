/*
 * Opens MyIdentificationActivity for the given label with type "part" and request code 0x204, then
 * dismisses the dialog that held the button.
 */
package com.bravelin.classmates.ui.job;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bravelin.classmates.ui.me.MyIdentificationActivity;

class IdentificationClickListener implements android.view.View.OnClickListener {
    final Dialog dialog;
    final String label;
    final JobDetailActivity activity;

    IdentificationClickListener(
            JobDetailActivity activity, String label, Dialog dialog) {
        this.activity = activity;
        this.label = label;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(activity,
                MyIdentificationActivity.class);
        intent.putExtra("type",
                "part");
        intent.putExtra("label", label);
        // Started for a result, so the detail activity receives code 0x204 when the screen
        // returns. This is the same code SignUpHttpListener uses for its label-based screen.
        activity.startActivityForResult(intent, 0x204);
        dialog.dismiss();
    }
}
