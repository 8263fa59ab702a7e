package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 1: shows the loaded contract; 2: the business confirmed it, so it is signed: no more editing,
 * the confirm button goes and the evaluation opens from the action row; 0: shows the refusal.
 */
class ContractCompileHandler extends Handler {

    final ActivityContractDateCompile compile;

    ContractCompileHandler(ActivityContractDateCompile compile) {
        this.compile = compile;
    }

    @Override
    public void handleMessage(Message msg) {
        if (compile.messageText == null) {
            return;
        }
        if (msg.what == 1) {
            ActivityContractDateCompile.showContract(compile);
        } else if (msg.what == 2) {
            compile.showToast(compile, String.valueOf(msg.obj), 1500);
            ActivityContractDateCompile.disableEditing(compile);
            compile.contract.setSTATE("1");
            compile.businessButton.setVisibility(View.GONE);
            compile.contractingLayout.setVisibility(View.VISIBLE);
            compile.changeStateText.setText("评价");
        } else {
            compile.showToast(compile, String.valueOf(msg.obj), 1500);
        }
    }
}
