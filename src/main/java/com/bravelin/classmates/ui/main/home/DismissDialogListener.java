/*
 * Click handler that closes the Dialog it was given when the view is tapped, and does nothing
 * else.
 */
package com.bravelin.classmates.ui.main.home;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final HomeFragment fragment;
    final Dialog dialog;

    DismissDialogListener(HomeFragment fragment, Dialog dialog){
        this.fragment=fragment;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
