/*
 * Caches the views of one favorite job row, so JobListAdapter looks them up only when the row is
 * inflated and reuses them through the row tag. signText and fullSignText hold the highlight and
 * full labels, and checkBox holds the selection state.
 */
package com.bravelin.classmates.ui.me;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class JobViewHolder {
    ImageView categoryImage;
    TextView incomeText;
    TextView distanceText;
    TextView incomeUnitText;
    TextView numberText;
    TextView titleText;
    TextView organizationText;
    LinearLayout platformSignLayout;
    LinearLayout wealSignLayout;
    TextView signText;
    TextView fullSignText;
    CheckBox checkBox;
    ImageView authImage;
    final JobListAdapter adapter;

    JobViewHolder(JobListAdapter adapter) {
        this.adapter = adapter;
    }
}
