/*
 * Handles taps on favorite business rows: depending on the activity's editMode, a tap either opens
 * the business detail screen or toggles the row's selection.
 */
package com.bravelin.classmates.ui.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.job.BusinessDetailActivity_;

class BusinessItemClickListener implements AdapterView.OnItemClickListener {
    final BusinessFavoriteFragment fragment;

    BusinessItemClickListener(BusinessFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (fragment.activity.editMode) {
            Intent intent = new Intent(fragment.getActivity(), BusinessDetailActivity_.class);
            // The list position is one ahead of the data index, so tapping position 3 opens the
            // business at businesses.get(2).
            intent.putExtra("BID", fragment.activity.businesses.get(position - 1).getBID());
            fragment.startActivity(intent);
        } else {
            // A selection is stored as the data index in string form: tapping position 3 adds "2",
            // and a second tap removes it.
            if (!fragment.activity.selectedIds.contains((position - 1) + "")) {
                fragment.activity.selectedIds.add((position - 1) + "");
            } else {
                fragment.activity.selectedIds.remove((position - 1) + "");
            }
            // Resetting the items and notifying the adapter makes it redraw the rows with the
            // updated selection.
            fragment.activity.businessAdapter.setItems(fragment.activity.businesses);
            fragment.activity.businessAdapter.notifyDataSetChanged();
        }
    }
}
