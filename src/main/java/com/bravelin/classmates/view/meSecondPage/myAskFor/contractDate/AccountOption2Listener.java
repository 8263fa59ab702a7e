/*
 * Pay-type option of the contract form: writes its label into values[3] and into accountText,
 * keeping both in step, then closes accountTypeDialog.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.view.View;

/** Picks "日结" as the way of pay. */
class AccountOption2Listener implements View.OnClickListener {

    final ActivityContractDateSave save;

    AccountOption2Listener(ActivityContractDateSave save) {
        this.save = save;
    }

    @Override
    public void onClick(View v) {
        save.values[3] = "日结";
        save.accountText.setText("日结");
        save.accountTypeDialog.dismiss();
    }
}
