/*
 * Only dismisses the contract dialog. Unlike the other button, it does not open
 * ActivityContractFlow.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.view.View;

/** Closes the contract dialog. */
class ContractFlowConfirmListener implements View.OnClickListener {

    final ActivityJobDetails details;

    ContractFlowConfirmListener(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.contractDialog.dismiss();
    }
}
