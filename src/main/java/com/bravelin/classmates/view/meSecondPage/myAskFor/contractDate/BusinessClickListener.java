package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.view.View;

/** A tap outside the password box closes the business dialog. */
class BusinessClickListener implements View.OnClickListener {

    final ActivityContractDateCompile compile;

    BusinessClickListener(ActivityContractDateCompile compile) {
        this.compile = compile;
    }

    @Override
    public void onClick(View v) {
        compile.businessDialog.dismiss();
    }
}
