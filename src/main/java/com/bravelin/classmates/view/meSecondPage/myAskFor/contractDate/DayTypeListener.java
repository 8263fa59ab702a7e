/*
 * Records the day unit in the save screen's shared values, shows it, and closes the unit dialog.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.view.View;

/** Picks "元/天" as the income unit. */
class DayTypeListener implements View.OnClickListener {

    final ActivityContractDateSave save;

    DayTypeListener(ActivityContractDateSave save) {
        this.save = save;
    }

    @Override
    public void onClick(View v) {
        // Slot 2 of values holds the unit, and SaveHandler returns the whole array after a save.
        save.values[2] = "元/天";
        save.typeText.setText("元/天");
        save.incomeTypeDialog.dismiss();
    }
}
