/*
 * Draws the withdraw screen's cash info when a what 1 message arrives.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.os.Handler;
import android.os.Message;

/** Shows the withdraw page's information once it has arrived. */
class WithdrawHandler extends Handler {

    final ActivityWithdraw activity;

    WithdrawHandler(ActivityWithdraw activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // cash is null until the info reply is stored, so a what 1 before that draws nothing.
        if (msg.what == 1 && activity.cash != null) {
            ActivityWithdraw.showCashInfo(activity);
        }
    }
}
