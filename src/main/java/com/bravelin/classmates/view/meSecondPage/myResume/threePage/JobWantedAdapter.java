/*
 * Backs one category's job list with check-mark rows. The ticked state is not held here: getView
 * looks up the activity's selected list for activity.selectedTab, which stores ticked positions as
 * decimal strings, so a change to those lists shows once notifyDataSetChanged runs. The static
 * selected maps a tab index to one of ten fixed lists, and FragmentJobTypes uses it too when
 * collecting ids.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;

/** The jobs of the chosen category, ticked when their position is in the category's selected list. */
class JobWantedAdapter extends BaseAdapter {

    final FragmentJobWanted fragment;
    /**
     * Replaced by setItems when another category's jobs are shown.
     */
    String[] items;

    JobWantedAdapter(FragmentJobWanted fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    /** The selected positions of category tab (0-9), or null for another tab. */
    static ArrayList<String> selected(ActivityJobWant activity, int tab) {
        switch (tab) {
            case 0: return activity.selectedIndexes0;
            case 1: return activity.selectedIndexes1;
            case 2: return activity.selectedIndexes2;
            case 3: return activity.selectedIndexes3;
            case 4: return activity.selectedIndexes4;
            case 5: return activity.selectedIndexes5;
            case 6: return activity.selectedIndexes6;
            case 7: return activity.selectedIndexes7;
            case 8: return activity.selectedIndexes8;
            case 9: return activity.selectedIndexes9;
            default: return null;
        }
    }

    void setItems(String[] items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public String getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a CheckedTextView; otherwise a new one is built
        // in the fragment's activity.
        CheckedTextView row = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : new CheckedTextView(fragment.getActivity());
        row.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
        row.setPadding(24, 24, 24, 24);
        row.setText(items[position]);
        ArrayList<String> chosen = selected(fragment.activity, fragment.activity.selectedTab);
        // Positions are kept as strings, so row 3 is ticked when the list holds "3".
        boolean on = chosen != null && chosen.contains(position + "");
        row.setChecked(on);
        row.setCheckMarkDrawable(on ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        return row;
    }
}
