/*
 * Click handler for a whole coupon row. It forwards the row's position and coupon to the adapter's
 * listener.
 */
package com.bravelin.classmates.adapter;

import android.view.View;

/**
 * on item click listener
 */
class CouponItemClickListener implements View.OnClickListener {
    final CouponAdapter adapter;
    /**
     * Fixed when the listener is built. getView creates a new listener on every bind, so a
     * recycled row always reports its current position.
     */
    final int position;
    CouponItemClickListener(CouponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position, adapter.coupons.get(position));
    }
}
