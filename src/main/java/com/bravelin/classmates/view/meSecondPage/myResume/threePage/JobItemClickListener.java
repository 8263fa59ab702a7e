/*
 * Toggles the tapped job's position in the current category's selection through the fragment, then
 * refreshes the adapter so the row's check mark redraws.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import android.view.View;
import android.widget.AdapterView;

/** A tap on a job ticks it on or off. */
class JobItemClickListener implements AdapterView.OnItemClickListener {

    final FragmentJobWanted fragment;

    JobItemClickListener(FragmentJobWanted fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.toggleSelection(position);
        fragment.adapter.notifyDataSetChanged();
    }
}
