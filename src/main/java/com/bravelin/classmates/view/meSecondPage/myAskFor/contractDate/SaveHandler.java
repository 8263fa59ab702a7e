package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/** 1: saved: the terms go back to the contract screen (result 521, "ARRAY") and this one closes; 0: shows the refusal. */
class SaveHandler extends Handler {

    final ActivityContractDateSave save;

    SaveHandler(ActivityContractDateSave save) {
        this.save = save;
    }

    @Override
    public void handleMessage(Message msg) {
        save.showToast(save, String.valueOf(msg.obj), 1500);
        if (msg.what == 1) {
            save.setResult(521, new Intent().putExtra("ARRAY", save.values));
            save.finish();
        }
    }
}
