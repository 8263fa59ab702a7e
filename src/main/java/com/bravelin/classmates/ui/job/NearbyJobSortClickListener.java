/*
 * Applies a sort choice from the drop-down filter. It updates the selection and the tab text,
 * stores the SORTID under "SORT", closes the menu and reloads jobs from page 1.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;
import android.widget.AdapterView;

class NearbyJobSortClickListener implements AdapterView.OnItemClickListener {
    final NearbyJobActivity activity;
    NearbyJobSortClickListener(NearbyJobActivity activity){
        this.activity=activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.sortAdapter.setSelectedPosition(position);
        // Position 0 means the default sort, which restores tabTitles[2] and leaves SORT as an
        // empty string.
        activity.dropDownMenu.setTabText(position == 0 ? activity.tabTitles[2] : activity.sorts.get(position).getSORTTYPENAME());
        activity.filterParams.put("SORT", position == 0 ? "" : activity.sorts.get(position).getSORTID());
        activity.dropDownMenu.closeMenu();
        activity.loadJobs(1);

    }

}
