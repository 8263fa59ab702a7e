package com.bravelin.classmates.view.jobSecondPage;

import android.content.Intent;
import android.view.View;

/** Closes the dialog and shows the steps of signing a contract. */
class ContractFlowCancelListener implements View.OnClickListener {

    final ActivityJobDetails details;

    ContractFlowCancelListener(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.contractDialog.dismiss();
        details.startActivity(new Intent(details, ActivityContractFlow.class));
    }
}
