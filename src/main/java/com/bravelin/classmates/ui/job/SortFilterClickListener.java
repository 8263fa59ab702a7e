/*
 * Handles a pick in EnsureJobActivity's sort drop-down: it marks the row, labels the tab, sets the
 * SORT filter, closes the menu and reloads page 1.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;
import android.widget.AdapterView;

class SortFilterClickListener implements AdapterView.OnItemClickListener {
    final EnsureJobActivity activity;

    SortFilterClickListener(
            EnsureJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(
            AdapterView<?> parent, View view,
            int position, long id) {

        activity.sortAdapter.setSelectedPosition(position);
        activity.dropDownMenu.setTabText(position == 0 ? activity.tabTitles[2] : activity.sorts.get(position).getSORTTYPENAME());

        // Row 0 sends an empty SORT and restores the third tab title; any other row sends that
        // entry's SORTID.
        activity.filterParams.put("SORT", position == 0 ? "" : activity.sorts.get(position).getSORTID());
        activity.dropDownMenu.closeMenu();
        activity.loadJobs(1);
    }
}
