/*
 * Handles a tap in the top-level category list. It marks the row as selected, stores the chosen
 * category's JTID filter in the activity's filterParams, and refills the subcategory adapter. Row
 * 0 clears the filter and reloads page 1 at once. Any other row only narrows the subcategory list
 * and waits for a subcategory pick, which triggers the load.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.db.CategoryDBManager;

class CategoryTabClickListener implements android.widget.AdapterView.OnItemClickListener {

    final NearbyJobActivity activity;

    CategoryTabClickListener(NearbyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {

        activity.categoryAdapter.setSelectedPosition(position);
        // Row 0 is the reset row: the tab shows the first title, JTID becomes an empty string, and
        // the subcategory list is emptied before page 1 loads.
        if (position == 0) {
            activity.dropDownMenu.setTabText(activity.tabTitles[0]);
            activity.dropDownMenu.closeMenu();
            activity.filterParams.put("JTID", "");
            activity.subCategories.clear();
            activity.subCategoryAdapter
                    .replaceData(activity.subCategories);
            activity.loadJobs(1);
        } else {
            // Other rows fetch the children of the tapped category by its id. JTID takes whatever
            // queryCategoryIdList returns for the same id, and no load starts from this branch.
            activity.subCategories = CategoryDBManager
                    .queryCategoryByPId(activity.categories
                            .get(position).getCATEGORYID());
            activity.dropDownMenu
                    .setTabText(activity.categories.get(position)
                            .getCATEGORYNAME());
            activity.filterParams
                    .put("JTID", CategoryDBManager
                            .queryCategoryIdList(activity.categories
                                    .get(position).getCATEGORYID()));
        }
        // Both branches end by selecting subcategory row 0 and showing the current subcategory
        // list.
        activity.subCategoryAdapter.setSelectedPosition(0);
        activity.subCategoryAdapter.replaceData(activity.subCategories);
    }
}
