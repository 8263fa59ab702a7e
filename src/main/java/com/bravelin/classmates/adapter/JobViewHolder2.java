/*
 * The same kind of row cache as JobViewHolder, for JobListAdapter2: package-private view fields
 * stay null until the adapter fills them, and the adapter reference is fixed at construction.
 */
package com.bravelin.classmates.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches one JobListAdapter2 row's views. It is kept in the row's tag.
 */
class JobViewHolder2 {
    ImageView imageView;
    TextView explainView;
    TextView titleView;
    TextView incomeView;
    TextView unitView;
    TextView payDayView;
    TextView addressView;
    LinearLayout labelLayout;
    TextView organizationView;
    ImageView verifiedView;
    TextView nameView;
    ImageView dbIcon;
    ImageView msIcon;
    ImageView smIcon;
    ImageView emergencyIcon;
    ImageView weekendIcon;
    ImageView platformPayIcon;
    /**
     * Set once by the constructor; all other fields are assigned by the adapter.
     */
    final JobListAdapter2 adapter;

    JobViewHolder2(JobListAdapter2 adapter) {
        this.adapter = adapter;
    }
}
