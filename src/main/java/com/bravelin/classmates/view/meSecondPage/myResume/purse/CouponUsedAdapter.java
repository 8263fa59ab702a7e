/*
 * Row adapter for used and expired coupons, giving PurseRowAdapter the name, a status line and the
 * amount.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.Context;

import com.bravelin.classmates.modle.UsedCouponListMessage;

import java.util.List;

/** The used (STATE 1) and expired (STATE 2) coupons. */
class CouponUsedAdapter extends PurseRowAdapter<UsedCouponListMessage> {

    CouponUsedAdapter(Context context, List<UsedCouponListMessage> rows) {
        super(context, rows);
    }

    @Override
    String[] texts(UsedCouponListMessage c) {
        // Any STATE other than "1" is shown as expired with END_TIME, so STATE "2" gives "已过期 "
        // followed by the end time.
        String when = "1".equals(c.getSTATE()) ? "已使用 " + c.getUSED_TIME() : "已过期 " + c.getEND_TIME();
        return new String[]{c.getNAME(), when, c.getMONEY()};
    }
}
