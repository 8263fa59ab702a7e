/*
 * Opens SendTrackActivity for the tapped row of the done list, passing only its UJID, so that
 * screen gets no JOBPLACEID from here.
 */
package com.bravelin.classmates.ui.mywork;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.entity.MyWork;

class DoneWorkItemClickListener implements AdapterView.OnItemClickListener {
    final DoneWorkFragment fragment;

    DoneWorkItemClickListener(DoneWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The adapter index is one below the list position: a tap at position 3 reads item 2.
        MyWork work = (MyWork) fragment.adapter.getItem(position - 1);
        Intent intent = new Intent(fragment.getActivity(), SendTrackActivity.class);
        intent.putExtra("UJID", work.getUJID());
        fragment.startActivity(intent);
    }
}
