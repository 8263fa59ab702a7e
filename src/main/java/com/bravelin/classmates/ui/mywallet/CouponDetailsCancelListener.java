/*
 * Click handler that only dismisses CouponDetailsActivity's redPaperDialog and does nothing else.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;

class CouponDetailsCancelListener implements View.OnClickListener {
    final CouponDetailsActivity activity;

    CouponDetailsCancelListener(CouponDetailsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.redPaperDialog.dismiss();
    }
}
