/*
 * Reacts to taps in MyCouponActivity's coupon list. A row tap opens CouponDetailsActivity with
 * ISNOTCOUPON set to "0" and the row's COUPON_ID, then toasts the coupon's name. A tap on the
 * envelope part only toasts its MONEY value.
 */
package com.bravelin.classmates.ui.mywallet;

import android.content.Intent;
import android.view.View;

import com.bravelin.classmates.adapter.CouponActionListener;
import com.bravelin.classmates.ui.entity.CouponEntity;

class CouponItemActionListener implements CouponActionListener {
    final MyCouponActivity activity;

    CouponItemActionListener(MyCouponActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, CouponEntity entity) {
        Intent intent = new Intent(activity,CouponDetailsActivity.class);
        // The red-envelope list opens the same detail screen but passes "2" here.
        intent.putExtra("ISNOTCOUPON","0");
        intent.putExtra("COUPONID",entity.getCOUPON_ID());
        activity.startActivity(intent);
        activity.showToastMsgShort(entity.getNAME());
    }

    @Override
    public void onEnvelopClick(View view, int position, CouponEntity entity) {
        activity.showToastMsgShort(entity.getMONEY());
    }
}
