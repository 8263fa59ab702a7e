package com.bravelin.classmates.view.fragmentFirstPage;

import android.content.Context;

import com.bravelin.classmates.adapter.SearchListAdapter;
import com.bravelin.classmates.modle.RJSModel;

import java.util.List;

/** The job rows of the list, with the districts the list screen was given. */
class JobListAdapter extends SearchListAdapter {

    JobListAdapter(Context context, JobListActivity activity, List<RJSModel> jobs) {
        super(context, jobs, activity.typeListIds, activity.imageNames, activity.areaListNames, activity.areaListIds);
    }
}
