/*
 * Caches the child views of one coupon row. CouponAdapter fills it once when it inflates the row
 * and stores it as the row view's tag for reuse.
 */
package com.bravelin.classmates.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * view holder
 */
public class CouponViewHolder {
    LinearLayout envelopLayout;
    TextView titleView;
    ImageView imageView;
    TextView timeView;
    TextView moneyView;

    /**
     * Back-reference to the adapter that created this holder.
     */
    final CouponAdapter adapter;

    public CouponViewHolder(CouponAdapter adapter) {
        this.adapter = adapter;
    }
}
