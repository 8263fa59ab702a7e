/*
 * Handles a pick in the first-level category column of the job filter menu by writing the
 * activity's shared state directly. Row 0 means all categories: it clears the JTID filter and the
 * second column, closes the menu and reloads page 1. Any other row fills the second column with
 * that parent's children and sets JTID without reloading, so the menu stays open for a subcategory
 * pick.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.db.CategoryDBManager;

class CategoryTabClickListener2 implements AdapterView.OnItemClickListener {

    final EnsureJobActivity activity;

    CategoryTabClickListener2(EnsureJobActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.firstCategoryAdapter.setSelectedPosition(position);
        if (position == 0) {
            activity.dropDownMenu.setTabText(activity.tabTitles[0]);
            activity.dropDownMenu.closeMenu();
            // An empty JTID drops the category filter from the next loadJobs request.
            activity.filterParams.put("JTID","");
            activity.secondCategories.clear();
            activity.secondCategoryAdapter.replaceData(activity.secondCategories);
            activity.loadJobs(1);
        }else {
            // The children come from the local category table, keyed by the chosen parent's
            // CATEGORYID.
            activity.secondCategories = CategoryDBManager.queryCategoryByPId(activity.firstCategories.get(position).getCATEGORYID());
            activity.dropDownMenu.setTabText(activity.firstCategories.get(position).getCATEGORYNAME());
            // JTID becomes the id list built from the parent, so the filter covers the whole
            // parent until a child is picked.
            activity.filterParams.put("JTID", CategoryDBManager.queryCategoryIdList(activity.firstCategories.get(position).getCATEGORYID()));
        }
        // Both branches reset the second column's highlight to row 0.
        activity.secondCategoryAdapter.setSelectedPosition(0);
        activity.secondCategoryAdapter.replaceData(activity.secondCategories);
    }
}
