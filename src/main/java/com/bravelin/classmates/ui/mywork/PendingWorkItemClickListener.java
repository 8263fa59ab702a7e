/*
 * Opens SendTrackActivity for the tapped row of the pending list, passing its UJID and also its
 * JOBPLACEID, which that screen keeps for a later sign-up.
 */
package com.bravelin.classmates.ui.mywork;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.entity.MyWork;

/**
 * Listview 的点击事件
 */
class PendingWorkItemClickListener implements AdapterView.OnItemClickListener {
    final PendingWorkFragment fragment;

    PendingWorkItemClickListener(PendingWorkFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent(fragment.getActivity(), SendTrackActivity.class);
        // The list position is one ahead of the adapter index, so a tap at position 1 opens item
        // 0.
        MyWork work = (MyWork) fragment.adapter.getItem(position - 1);
        intent.putExtra("UJID", work.getUJID());
        intent.putExtra("JOBPLACEID", work.getJOBPLACEID());
        fragment.startActivity(intent);
    }
}
