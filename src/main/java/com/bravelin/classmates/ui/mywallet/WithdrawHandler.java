/*
 * Shows or hides WithdrawActivity's loading indicator from messages: what 10 shows it with
 * "请稍后...", what 20 dismisses it, and other codes are ignored.
 */
package com.bravelin.classmates.ui.mywallet;

import android.os.Handler;
import android.os.Message;

class WithdrawHandler extends Handler{
    final WithdrawActivity activity;

    WithdrawHandler(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10:
                activity.mLoading.showLoading("请稍后...");
                break;
            case 20:
                activity.mLoading.dismissLoading();
                break;
        }
    }
}
