/*
 * Holds package-private references to one job row's views, all null until JobListAdapter assigns
 * them; only the adapter reference is fixed when the holder is made.
 */
package com.bravelin.classmates.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches one JobListAdapter row's views. It is kept in the row's tag.
 */
class JobViewHolder {
    ImageView imageView;
    TextView explainView;
    TextView titleView;
    TextView incomeView;
    TextView incomeUnitView;
    TextView payDayView;
    TextView addressView;
    LinearLayout labelLayout;
    TextView organizationView;
    TextView nameView;
    ImageView dbIcon;
    ImageView msIcon;
    ImageView smIcon;
    ImageView jjIcon;
    ImageView zmIcon;
    ImageView ptIcon;
    /**
     * Set once by the constructor; every other field is assigned from outside.
     */
    final JobListAdapter adapter;

    JobViewHolder(JobListAdapter adapter) {
        this.adapter = adapter;
    }
}
