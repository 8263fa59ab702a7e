/*
 * Cancel button of the coupon detail's call dialog, which dismisses the dialog and does nothing
 * else.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.view.View;

/** Closes the call dialog without calling. */
class CallClickListener implements View.OnClickListener {

    final ActivityCouponDetails activity;

    CallClickListener(ActivityCouponDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.callDialog.dismiss();
    }
}
