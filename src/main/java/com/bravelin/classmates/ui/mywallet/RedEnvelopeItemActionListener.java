/*
 * Reacts to taps in MyRedEnvelopeActivity's list. A row tap opens CouponDetailsActivity with
 * ISNOTCOUPON "2" and the row's COUPON_ID, then toasts its name. An envelope tap passes the same
 * COUPON_ID to grabBonus.
 */
package com.bravelin.classmates.ui.mywallet;

import android.content.Intent;
import android.view.View;

import com.bravelin.classmates.adapter.RedEnvelopeClickCallback;
import com.bravelin.classmates.ui.entity.RedEnvelopeInfo;

class RedEnvelopeItemActionListener implements RedEnvelopeClickCallback {
    final MyRedEnvelopeActivity activity;
    RedEnvelopeItemActionListener(MyRedEnvelopeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(View view, int position, RedEnvelopeInfo entity) {
        Intent intent = new Intent(activity,CouponDetailsActivity.class);
        intent.putExtra("ISNOTCOUPON","2");
        intent.putExtra("COUPONID",entity.getCOUPON_ID());
        activity.startActivity(intent);
        activity.showToastMsgShort(entity.getNAME());
    }

    @Override
    public void onEnvelopeClick(View view, int position, RedEnvelopeInfo entity) {
        String bonusId = entity.getCOUPON_ID();
        // A null or empty id is ignored, so grabBonus only ever receives a non-empty id.
        if(null != bonusId && bonusId.length()>0){
            activity.grabBonus(bonusId);
        }
    }
}
