/*
 * Binds each work place of a job to a row in the address choice dialog. Each row shows the place's
 * address and gets a JobPlaceClickListener for that place.
 */
package com.bravelin.classmates.ui.job;

import android.content.Context;

import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter2.SimpleListAdapter;
import com.bravelin.classmates.adapter2.ViewHolder2;
import com.bravelin.classmates.ui.entity.JobPlaceEntity;

import java.util.List;

class JobPlaceAdapter extends
        SimpleListAdapter<JobPlaceEntity> {
    public JobPlaceAdapter(JobDetailActivity activity,
                           Context context, int layoutId,
                           List<JobPlaceEntity> list) {
        super(context, layoutId, list);
        this.activity = activity;
    }

    /**
     * Read by JobPlaceClickListener to reach the address dialog and the job being signed up for.
     */
    final JobDetailActivity activity;

    @Override
    protected void bindViewHolder(int position, ViewHolder2 holder,
                            JobPlaceEntity item) {

        holder.setText2(R.id.choose_job_addr,
                item.getADDRESS());
        // A new listener is created on each bind and captures this row's item, so a reused row
        // acts on the place it currently shows.
        holder.setOnClickListener2(R.id.choose_job_addr,
                new JobPlaceClickListener(this, item));
    }
}
