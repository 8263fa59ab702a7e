/*
 * Handles a pick in EnsureJobActivity's settlement drop-down: it marks the row, labels the tab,
 * sets the PAYDAY filter, closes the menu and reloads the first page.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;
import android.widget.AdapterView;

class BalanceFilterClickListener implements
        AdapterView.OnItemClickListener {
    final EnsureJobActivity activity;

    BalanceFilterClickListener(
            EnsureJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {

        activity.balanceAdapter.setSelectedPosition(position);
        // Row 0 restores the fourth tab title and clears PAYDAY, so balances.get(0) is never read.
        activity.dropDownMenu.setTabText(position == 0 ? activity.tabTitles[3] : activity.balances.get(position).getBALANCENAME());

        activity.filterParams.put("PAYDAY", position == 0 ? "" : activity.balances.get(position).getPAYDAY());
        activity.dropDownMenu.closeMenu();
        activity.loadJobs(1);
    }
}
