package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.os.Handler;
import android.os.Message;

/**
 * 1: shows the loaded detail; an unopened red envelope ("2") can then be opened by a tap on its
 * section. 2: the envelope was opened, so the red envelope dialog shows. 0: shows the refusal.
 */
class CouponDetailHandler extends Handler {

    final ActivityCouponDetails activity;

    CouponDetailHandler(ActivityCouponDetails activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.titleTv == null) {
            return;
        }
        if (msg.what == 1) {
            activity.showCouponDetail();
            if ("2".equals(activity.isNotCoupon) && "0".equals(activity.couponDetail.getSTATE())) {
                activity.redPaperLayout.setOnClickListener(activity);
            }
        } else if (msg.what == 2) {
            activity.redPaperLayout.setOnClickListener(null);
            activity.showRedPaperDialog();
        } else {
            activity.showToast(activity, String.valueOf(msg.obj), 1500);
        }
    }
}
