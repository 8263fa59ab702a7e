/*
 * Pay-type option of the contract form: writes its label into values[3] and into accountText,
 * keeping both in step, then closes accountTypeDialog.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.view.View;

/** Picks "月结" as the way of pay. */
class AccountOption5Listener implements View.OnClickListener {

    final ActivityContractDateSave save;

    AccountOption5Listener(ActivityContractDateSave save) {
        this.save = save;
    }

    @Override
    public void onClick(View v) {
        save.values[3] = "月结";
        save.accountText.setText("月结");
        save.accountTypeDialog.dismiss();
    }
}
