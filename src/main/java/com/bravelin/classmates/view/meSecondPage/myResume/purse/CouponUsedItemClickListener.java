/*
 * Opens the detail screen for a tapped used coupon, passing its id and ISNOTCOUPON "1".
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** Opens the tapped used coupon's detail (the list's first row is the refresh header). */
class CouponUsedItemClickListener implements AdapterView.OnItemClickListener {

    final ActivityUsedCoupon activity;

    CouponUsedItemClickListener(ActivityUsedCoupon activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The header takes position 0, so the first coupon is position 1 and index 0. Taps on the
        // header, or on positions past the list such as the footer, are ignored.
        int index = position - 1;
        if (index < 0 || index >= activity.couponList.size()) {
            return;
        }
        Intent intent = new Intent(activity, ActivityCouponDetails.class);
        intent.putExtra("COUPONID", activity.couponList.get(index).getCOUPON_ID());
        // With "1" the detail never makes the envelope section tappable, because the handler does
        // that only for "2".
        intent.putExtra("ISNOTCOUPON", "1");
        activity.startActivity(intent);
    }
}
