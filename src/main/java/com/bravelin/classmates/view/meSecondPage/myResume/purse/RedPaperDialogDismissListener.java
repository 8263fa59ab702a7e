/*
 * Clears the red envelope list's dialog reference once that dialog closes.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.DialogInterface;

/** Forgets the closed red envelope dialog. */
class RedPaperDialogDismissListener implements DialogInterface.OnDismissListener {

    final ActivityRedPaperList list;

    RedPaperDialogDismissListener(ActivityRedPaperList list) {
        this.list = list;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // After this, any code reading redPaperDialog must allow for null.
        list.redPaperDialog = null;
    }
}
