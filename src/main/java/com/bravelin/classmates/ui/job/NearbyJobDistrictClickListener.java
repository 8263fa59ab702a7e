/*
 * Applies a district choice from the drop-down filter. It marks the choice selected, updates the
 * tab text, stores the district id under "AID", closes the menu and reloads jobs from page 1.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;
import android.widget.AdapterView;

class NearbyJobDistrictClickListener implements AdapterView.OnItemClickListener{
    final NearbyJobActivity activity;
    NearbyJobDistrictClickListener(NearbyJobActivity activity){
        this.activity=activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.districtAdapter.setSelectedPosition(position);
        // Position 0 means no filter: the tab falls back to tabTitles[1] and AID becomes an empty
        // string.
        activity.dropDownMenu.setTabText(position == 0 ? activity.tabTitles[1] : activity.districts.get(position).getDistrictName());
        activity.filterParams.put("AID", position == 0 ? "" : activity.districts.get(position).getDistrictId());
        activity.dropDownMenu.closeMenu();
        activity.loadJobs(1);



    }

}
