/*
 * Click handler for CouponDetailsActivity's phone dialog: it dismisses telDialog, then starts an
 * ACTION_CALL intent for the number given at construction, built as a "tel:" URI.
 */
package com.bravelin.classmates.ui.mywallet;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class CouponDetailsCallListener implements View.OnClickListener {
    final CouponDetailsActivity activity;
    final String phone;

    CouponDetailsCallListener(CouponDetailsActivity activity,String phone){
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(View view) {
        activity.telDialog.dismiss();
        // ACTION_CALL places the call directly instead of opening the dialer, which on Android
        // needs the CALL_PHONE permission.
        Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        activity.startActivity(phoneIntent);
    }
}
