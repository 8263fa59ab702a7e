/*
 * Recolours the bill screen's three tab labels so that the one matching the pager's page is red.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse.billFragment;

import android.os.Handler;
import android.os.Message;

import com.bravelin.classmates.R;

/** Highlights the tab of the page the bill pager shows (what: 0 all, 1 income, 2 expend). */
class BillHandler extends Handler {

    final ActivityBill activity;

    BillHandler(ActivityBill activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive before the tab views are bound are ignored.
        if (activity.allTabText == null) {
            return;
        }
        // All tabs are reset first so only one stays red; any what other than 0 or 1 highlights
        // the expend tab.
        activity.resetTabColors();
        int red = activity.getResources().getColor(R.color.zRed);
        if (msg.what == 0) {
            activity.allTabText.setTextColor(red);
        } else if (msg.what == 1) {
            activity.incomeTabText.setTextColor(red);
        } else {
            activity.expendTabText.setTextColor(red);
        }
    }
}
