/*
 * Dismiss listener bound to WithdrawActivity; its onDismiss callback takes no action.
 */
package com.bravelin.classmates.ui.mywallet;

import android.content.DialogInterface;

class WithdrawDialogDismissListener implements DialogInterface.OnDismissListener {

    final WithdrawActivity activity;

    WithdrawDialogDismissListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
