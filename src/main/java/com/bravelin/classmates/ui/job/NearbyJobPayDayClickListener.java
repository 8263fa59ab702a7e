/*
 * Applies a pay-day choice from the drop-down filter. It updates the selection and the tab text,
 * stores the choice under "PAYDAY", closes the menu and reloads jobs from page 1.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;
import android.widget.AdapterView;

class NearbyJobPayDayClickListener implements AdapterView.OnItemClickListener{
    final NearbyJobActivity activity;
    NearbyJobPayDayClickListener(NearbyJobActivity activity){
        this.activity=activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.balanceAdapter.setSelectedPosition(position);
        // Position 0 means no filter, which restores tabTitles[3] and leaves PAYDAY as an empty
        // string.
        activity.dropDownMenu.setTabText(position == 0 ? activity.tabTitles[3] : activity.balances.get(position).getBALANCENAME());
        activity.filterParams.put("PAYDAY", position == 0 ? "" : activity.balances.get(position).getPAYDAY());
        activity.dropDownMenu.closeMenu();
        activity.loadJobs(1);

    }

}
