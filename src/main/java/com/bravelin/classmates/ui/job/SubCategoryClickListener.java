/*
 * Applies a subcategory pick to the filter. It marks the row, stores that subcategory's id as the
 * JTID filter, closes the menu and reloads page 1.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;
import android.widget.AdapterView;

class SubCategoryClickListener implements android.widget.AdapterView.OnItemClickListener {

    final NearbyJobActivity activity;

    SubCategoryClickListener(NearbyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {

        activity.subCategoryAdapter.setSelectedPosition(position);
        // Row 0 keeps the tab text and the JTID set by the category pick, so the reload uses the
        // parent category's filter.
        if (position > 0) {
            activity.dropDownMenu
                    .setTabText(activity.subCategories
                            .get(position).getCATEGORYNAME());
            activity.filterParams
                    .put("JTID", activity.subCategories
                            .get(position).getCATEGORYID());
        }
        activity.dropDownMenu.closeMenu();
        activity.loadJobs(1);
    }
}
