/*
 * Opens the detail screen of a tapped coupon, passing its id and an ISNOTCOUPON flag of "0".
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** Opens the tapped coupon's detail (the list's first row is the refresh header). */
class CouponItemClickListener implements AdapterView.OnItemClickListener {

    final ActivityCoupon activity;

    CouponItemClickListener(ActivityCoupon activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 3 becomes index 2 in couponMessages.
        int index = position - 1;
        // A tap on the header (index -1) or past the last coupon, such as the loading footer, does
        // nothing instead of throwing.
        if (index < 0 || index >= activity.couponMessages.size()) {
            return;
        }
        Intent intent = new Intent(activity, ActivityCouponDetails.class);
        intent.putExtra("COUPONID", activity.couponMessages.get(index).getCOUPON_ID());
        intent.putExtra("ISNOTCOUPON", "0");
        activity.startActivity(intent);
    }
}
