package com.bravelin.classmates.control.classlib;

import android.app.Dialog;
import android.content.Context;

import com.bravelin.classmates.R;

/** A message about signing the contract, with a button to the signing steps and an OK button. */
public class ContractFlowDialog extends Dialog {

    public ContractFlowDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_contract_flow);
    }
}
