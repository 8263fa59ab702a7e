/*
 * Toggles ActivityPursePassChage's mLoading dialog from message codes: what 10 shows it with a
 * please-wait text, 20 dismisses it, and all other codes are ignored.
 */
package com.bravelin.classmates.ui.mywallet;

import android.os.Handler;
import android.os.Message;

class PursePassChangeLoadingHandler extends Handler {
    final ActivityPursePassChage activity;

    PursePassChangeLoadingHandler(ActivityPursePassChage activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10:
                activity. mLoading.show("请稍后...");
                break;
            case 20:
                activity.mLoading.dismiss();
                break;
            default:
                break;
        }
    }
}
