/*
 * Confirm button of the call prompt: dismisses messageDialog and hands the number, fixed at
 * construction, to the dialer as a tel: URI.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Closes the call dialog and opens the dialer on the contact's number. */
class PhoneDialogConfirmListener implements View.OnClickListener {

    final ActivityJobDetails details;
    final String phone;

    PhoneDialogConfirmListener(ActivityJobDetails details, String phone) {
        this.details = details;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        details.messageDialog.dismiss();
        // ACTION_DIAL only prefills the number, e.g. tel:555, and needs no call permission.
        details.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
