/*
 * Dismiss listener bound to the identity-validation activity; its onDismiss callback takes no
 * action.
 */
package com.bravelin.classmates.ui.mywallet;

import android.content.DialogInterface;

class IdentityDialogDismissListener implements DialogInterface.OnDismissListener {
    final ActivityIdentificationValidate activity;
    IdentityDialogDismissListener(ActivityIdentificationValidate activity) {
        this.activity = activity;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
