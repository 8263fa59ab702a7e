/*
 * Row adapter for the unused coupon list, which only supplies each row's three texts to
 * PurseRowAdapter.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.Context;

import com.bravelin.classmates.modle.CouponListMessage;

import java.util.List;

/** The unused coupons. */
class CouponAdapter extends PurseRowAdapter<CouponListMessage> {

    CouponAdapter(Context context, List<CouponListMessage> rows) {
        super(context, rows);
    }

    @Override
    String[] texts(CouponListMessage c) {
        // The texts come in this order: name, then the validity span "有效期 start 至 end", then the
        // amount.
        return new String[]{c.getNAME(), "有效期 " + c.getSTART_TIME() + " 至 " + c.getEND_TIME(), c.getMONEY()};
    }
}
