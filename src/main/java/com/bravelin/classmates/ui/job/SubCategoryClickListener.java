package com.bravelin.classmates.ui.job;

import android.view.View;
import android.widget.AdapterView;

class SubCategoryClickListener implements android.widget.AdapterView.OnItemClickListener {

    final NearbyJobActivity activity;

    SubCategoryClickListener(NearbyJobActivity nearbyjobactivity) {
        activity = nearbyjobactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i,
            long l) {

        activity.subCategoryAdapter.setSelectedPosition(i);
        // Row 0 keeps the JTID and tab text set by the category click. Higher rows narrow JTID to
        // one sub-category id. Either way the menu closes and page 1 reloads.
        if (i > 0) {
            activity.dropDownMenu
                    .setTabText(activity.subCategories
                            .get(i).getCATEGORYNAME());
            activity.filterParams
                    .put("JTID", activity.subCategories
                            .get(i).getCATEGORYID());
        }
        activity.dropDownMenu.closeMenu();
        activity.loadJobs(1);
    }
}
