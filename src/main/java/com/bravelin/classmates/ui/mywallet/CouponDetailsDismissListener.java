/*
 * Click handler that only dismisses CouponDetailsActivity's telDialog, so no call is placed.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;

class CouponDetailsDismissListener implements View.OnClickListener {
    final CouponDetailsActivity activity;

    CouponDetailsDismissListener(CouponDetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.telDialog.dismiss();
    }
}
