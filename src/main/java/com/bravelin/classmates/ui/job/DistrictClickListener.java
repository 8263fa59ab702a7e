/*
 * Applies a district pick from the filter menu: it updates the tab label and the AID filter,
 * closes the menu and reloads jobs from page 1.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;
import android.widget.AdapterView;

class DistrictClickListener implements AdapterView.OnItemClickListener {

    final EnsureJobActivity activity;

    DistrictClickListener(EnsureJobActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.districtAdapter.setSelectedPosition(position);
        // Row 0 is the no-district choice, so the label reverts to the default title at
        // tabTitles[1] and AID is cleared.
        activity.dropDownMenu.setTabText(position == 0 ? activity.tabTitles[1] :activity.districts.get(position).getDistrictName());
        activity.filterParams.put("AID",position == 0 ? "" : activity.districts.get(position).getDistrictId());
        activity.dropDownMenu.closeMenu();
        activity.loadJobs(1);
    }
}
