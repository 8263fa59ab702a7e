/*
 * Reacts to a tap on a job-type row by recording the row position on the host activity and
 * swapping in JobWantedFragment, which uses that position to load the subcategories.
 */
package com.bravelin.classmates.ui.me;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.R;

class JobTypeChoiceItemClickListener implements AdapterView.OnItemClickListener {
    
    final JobTypeChoiceFragment fragment;

    JobTypeChoiceItemClickListener(JobTypeChoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Must be set before the commit, since JobWantedFragment reads selectedIndex when its view
        // is created; addToBackStack lets Back return to this list.
        fragment.activity.selectedIndex = position;
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(R.id.acJobWantFrameId, new JobWantedFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
