package com.bravelin.classmates.ui.mywork;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.entity.MyWork;

class DoneWorkItemClickListener implements AdapterView.OnItemClickListener {
    final DoneWorkFragment parent;

    DoneWorkItemClickListener(DoneWorkFragment doneWorkFragment) {
        this.parent = doneWorkFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent2, View view, int position,
                            long id) {
        // The list position is one ahead of the adapter index: row 1 opens works item 0.
        MyWork work = (MyWork) parent.adapter.getItem(position - 1);
        Intent intent = new Intent(parent.getActivity(), SendTrackActivity.class);
        // Only UJID is passed, so SendTrackActivity has no post id for signing up again from here.
        intent.putExtra("UJID", work.getUJID());
        parent.startActivity(intent);
    }
}
