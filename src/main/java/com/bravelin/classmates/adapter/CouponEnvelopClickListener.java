/*
 * Click handler for a coupon's red-envelope area. It reads the row position from the clicked
 * view's tag, stores it on the adapter as the selected index, then forwards the coupon to the
 * adapter's listener.
 */
package com.bravelin.classmates.adapter;

import android.view.View;

/**
 * red envelop click listener
 */
class CouponEnvelopClickListener implements View.OnClickListener {
    final CouponAdapter adapter;

    CouponEnvelopClickListener(CouponAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag is the position string that CouponAdapter.getView writes on every bind. For
        // example, tag "3" makes selectedIndex 3.
        adapter.selectedIndex = Integer.parseInt(v.getTag().toString());

        // The listener is called only when the list holds a non-null coupon at that index.
        if(adapter.coupons.get(adapter.selectedIndex) != null) {
            adapter.listener.onEnvelopClick(v, adapter.selectedIndex, adapter.coupons.get(adapter.selectedIndex));
        }
    }
}
