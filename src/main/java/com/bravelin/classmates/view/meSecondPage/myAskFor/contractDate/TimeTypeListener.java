/*
 * Sets the income unit to 元/时: stored in the terms, shown on the label, then the unit dialog
 * closes.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.view.View;

/** Picks "元/时" as the income unit. */
class TimeTypeListener implements View.OnClickListener {

    final ActivityContractDateSave save;

    TimeTypeListener(ActivityContractDateSave save) {
        this.save = save;
    }

    @Override
    public void onClick(View v) {
        // Slot 2 of values holds the unit, which SaveHandler hands back under "ARRAY".
        save.values[2] = "元/时";
        save.typeText.setText("元/时");
        save.incomeTypeDialog.dismiss();
    }
}
