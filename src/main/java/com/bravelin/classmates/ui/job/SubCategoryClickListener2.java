/*
 * Handles a pick in the second-level category column, then closes the menu and reloads jobs from
 * page 1.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;
import android.widget.AdapterView;

class SubCategoryClickListener2 implements AdapterView.OnItemClickListener {

    final EnsureJobActivity activity;

    SubCategoryClickListener2(EnsureJobActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.secondCategoryAdapter.setSelectedPosition(position);
        // Row 0 keeps the label and JTID that the parent pick set, so the filter still covers the
        // whole parent. Any other row narrows JTID to that single child's id.
        if (position > 0) {
            activity.dropDownMenu.setTabText(activity.secondCategories.get(position).getCATEGORYNAME());
            activity.filterParams.put("JTID",activity.secondCategories.get(position).getCATEGORYID());
        }
        activity.dropDownMenu.closeMenu();
        activity.loadJobs(1);
    }
}
