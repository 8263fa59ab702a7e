/*
 * Switches the exchange screen between its result panel and its nothing-received panel, according
 * to the callback's message.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/** 1: shows what the code gave; 0: shows the refusal and the "nothing received" panel. */
class ExchangeCodeHandler extends Handler {

    final ActivityExchangeCode activity;

    ExchangeCodeHandler(ActivityExchangeCode activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any what other than 1 counts as failure, so the panels swap and the message is toasted.
        if (msg.what == 1) {
            activity.getMessageLayout.setVisibility(View.VISIBLE);
            activity.notMessageLayout.setVisibility(View.GONE);
            activity.showCodeInfo();
        } else {
            activity.getMessageLayout.setVisibility(View.GONE);
            activity.notMessageLayout.setVisibility(View.VISIBLE);
            activity.showToast(activity, String.valueOf(msg.obj), 1500);
        }
    }
}
