/*
 * Dismisses whatever dialog the static CallDialog.dialog field holds at the moment of the click.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;

final class SharedDismissListener implements android.view.View.OnClickListener {
    @Override
    public void onClick(View view) {

        CallDialog.dialog.dismiss();
    }
}
