/*
 * Same pattern for contract_business_dialog: the caller chooses the theme, and onCreate sets the
 * layout, so its views exist only after the dialog is first shown.
 */
package com.bravelin.classmates.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.bravelin.classmates.R;

public class ContractBusinessDialog extends Dialog {
	Context context;


    public ContractBusinessDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.contract_business_dialog);
    }
}
