/*
 * Opens SendTrackActivity for the tapped job and passes that job's UJID as an intent extra.
 */
package com.bravelin.classmates.ui.mywork;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.entity.MyWork;

class MyWorkItemClickListener implements AdapterView.OnItemClickListener {
    final MyWorkFragment fragment;

    MyWorkItemClickListener(MyWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is shifted down by one before the adapter lookup, so list position 1
        // reads adapter item 0.
        MyWork work = (MyWork) fragment.adapter.getItem(position - 1);
        Intent intent = new Intent(fragment.getActivity(), SendTrackActivity.class);
        intent.putExtra("UJID", work.getUJID());
        fragment.startActivity(intent);
    }
}
