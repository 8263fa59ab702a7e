/*
 * Closes the letter screen's business dialog when its button is tapped, and changes no other state
 * on the activity.
 */
package com.bravelin.classmates.ui.mysign;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    private final MySignLetterActivity activity;

    DialogDismissListener(MySignLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.businessDialog.dismiss();
    }
}
