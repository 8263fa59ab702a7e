/*
 * Opens the job detail screen for a tapped search result, passing the job id and whether the job
 * is a guarantee job.
 */
package com.bravelin.classmates.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.entity.SearchJobEntity;
import com.bravelin.classmates.ui.job.JobDetailActivity_;

class SearchItemClickListener implements AdapterView.OnItemClickListener {

    final SearchActivity activity;

    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The first two list positions are not jobs. Example: a tap at position 5 maps to adapter
        // item 3.
        if (position < 2) {
            return;
        }
        Intent intent = new Intent(activity, JobDetailActivity_.class);
        SearchJobEntity job = (SearchJobEntity) activity.jobAdapter.getItem(position - 2);
        // Only the exact string "1" means guarantee; any other value, including null, sends
        // "general".
        if ("1".equals(job.getIS_TCGUARANTEE())) {
            intent.putExtra("type", "guarantee");
        } else {
            intent.putExtra("type", "general");
        }
        intent.putExtra("jobid", job.getJID());
        activity.startActivity(intent);
    }
}
