/*
 * Main-thread handler for ActivityExchangeCode's loading dialog: message what 10 shows it with a
 * "please wait" text, 20 dismisses it, and other codes are ignored.
 */
package com.bravelin.classmates.ui.mywallet;

import android.os.Handler;
import android.os.Message;

class ExchangeCodeHandler extends Handler {

    final ActivityExchangeCode activity;

    ExchangeCodeHandler(ActivityExchangeCode activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10:
                activity.mLoading.show("请稍后...");
                break;
            case 20:
                activity.mLoading.dismiss();
        }

    }
}
