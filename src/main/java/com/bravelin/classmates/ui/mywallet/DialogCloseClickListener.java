/*
 * Closes the withdraw screen's hint dialog when clicked, then finishes WithdrawActivity too if it
 * was built with finishAfter set to 1.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;

class DialogCloseClickListener implements View.OnClickListener {
    final int finishAfter;
    final WithdrawActivity activity;

    DialogCloseClickListener(WithdrawActivity activity, int finishAfter) {
        this.activity = activity;
        this.finishAfter = finishAfter;
    }

    @Override
    public void onClick(View v) {
        activity.hintDialog.dismiss();
        // Only exactly 1 finishes the screen; 0 or any other value just closes the dialog.
        if (finishAfter == 1) {
            activity.finish();
        }
    }
}
