/*
 * Click handler that calls MyCouponStragetyActivity's onBackPressed, so it acts like the system
 * back key.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;

class CouponStrategyBackListener implements View.OnClickListener {
    final MyCouponStragetyActivity activity;

    CouponStrategyBackListener(MyCouponStragetyActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
