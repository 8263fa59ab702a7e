/*
 * Closes the red envelope list's dialog when clicked.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.view.View;

/** Closes the red envelope dialog. */
class RedPaperDialogOkListener implements View.OnClickListener {

    final ActivityRedPaperList list;

    RedPaperDialogOkListener(ActivityRedPaperList list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        // redPaperDialog must still be set here, since the dismiss listener nulls it only after
        // this call.
        list.redPaperDialog.dismiss();
    }
}
