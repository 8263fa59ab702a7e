/*
 * Confirm button of the call dialog, which dismisses it and hands the stored number to the dialer.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Closes the call dialog and opens the dialer on the business's number. */
class CallOkListener implements View.OnClickListener {

    final ActivityCouponDetails activity;
    final String number;

    CallOkListener(ActivityCouponDetails activity, String number) {
        this.activity = activity;
        this.number = number;
    }

    @Override
    public void onClick(View v) {
        activity.callDialog.dismiss();
        // ACTION_DIAL opens the dialer with tel:number filled in rather than placing the call, so
        // the user still confirms the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
