package com.bravelin.classmates.adapter;

import android.view.View;

import com.bravelin.classmates.ui.entity.CouponEntity;

/**
 * coupon listener
 */
public interface CouponActionListener {

    /**
     * called when a coupon item is clicked
     */
    void onItemClick(View view, int position, CouponEntity coupon);
    /**
     * Called when the red envelope area of a row is tapped, with that row's index and coupon.
     */
    void  onEnvelopClick(View view, int position, CouponEntity coupon);

}
