package com.bravelin.classmates.ui.mymedal;

import android.app.Dialog;
import android.view.View;

import com.bravelin.classmates.ui.viewwidget.wheelview.WheelView;

/**
 * Writes the option chosen on the wheel into the item row the dialog's title names, then closes
 * the dialog.
 */
class SaveOptionClickListener implements View.OnClickListener {
    final ApplyMedalActivity activity;
    final Dialog dialog;
    final String title;
    final WheelView wheelView;

    SaveOptionClickListener(ApplyMedalActivity activity, Dialog dialog, String title, WheelView wheelView) {
        this.activity = activity;
        this.dialog = dialog;
        this.title = title;
        this.wheelView = wheelView;
    }

    @Override
    public void onClick(View v) {
        activity.setItemText(title, wheelView.getSeletedItem());
        dialog.dismiss();
    }
}
