/*
 * Closes the coupon details activity's red envelope dialog when clicked.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.view.View;

/** Closes the red envelope dialog. */
class RedPaperOkListener implements View.OnClickListener {

    final ActivityCouponDetails activity;

    RedPaperOkListener(ActivityCouponDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissing triggers that dialog's dismiss listener, if one is set.
        activity.redPaperDialog.dismiss();
    }
}
