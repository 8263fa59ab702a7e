package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.DialogInterface;

/** After the red envelope dialog, the screen closes: the envelope now is in the wallet's balance. */
class RedPaperDismissListener implements DialogInterface.OnDismissListener {

    final ActivityCouponDetails activity;

    RedPaperDismissListener(ActivityCouponDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.clearRedPaperShown();
        activity.finish();
    }
}
