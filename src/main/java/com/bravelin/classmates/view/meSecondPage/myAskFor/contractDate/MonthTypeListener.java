/*
 * Records the month unit in the save screen's shared values, shows it, and closes the unit dialog.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.view.View;

/** Picks "元/月" as the income unit. */
class MonthTypeListener implements View.OnClickListener {

    final ActivityContractDateSave save;

    MonthTypeListener(ActivityContractDateSave save) {
        this.save = save;
    }

    @Override
    public void onClick(View v) {
        // The unit lives in slot 2 of values, which travels back in the ARRAY extra after saving.
        save.values[2] = "元/月";
        save.typeText.setText("元/月");
        save.incomeTypeDialog.dismiss();
    }
}
