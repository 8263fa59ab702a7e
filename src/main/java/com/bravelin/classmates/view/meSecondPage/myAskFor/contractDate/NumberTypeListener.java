/*
 * Records the per-time unit in the save screen's shared values, shows it, and closes the dialog.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.view.View;

/** Picks "元/次" as the income unit. */
class NumberTypeListener implements View.OnClickListener {

    final ActivityContractDateSave save;

    NumberTypeListener(ActivityContractDateSave save) {
        this.save = save;
    }

    @Override
    public void onClick(View v) {
        // Slot 2 of values is the unit slot, and the same array is returned by SaveHandler on
        // success.
        save.values[2] = "元/次";
        save.typeText.setText("元/次");
        save.incomeTypeDialog.dismiss();
    }
}
