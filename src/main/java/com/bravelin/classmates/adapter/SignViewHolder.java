/*
 * Caches the views of one job-posting row: the two stamps, the divider, and the two tag layouts
 * whose children are rebuilt on each bind. It also keeps a reference to the owning adapter.
 */
package com.bravelin.classmates.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class SignViewHolder {
    ImageView categoryImage;
    TextView signStampView;
    TextView fullStampView;
    TextView incomeView;
    TextView distanceView;
    TextView incomeUnitView;
    TextView numberView;
    TextView titleView;
    TextView organizationView;
    LinearLayout welfareSignLayout;
    LinearLayout platformSignLayout;
    View divider;
    final SignAdapter adapter;

    SignViewHolder(SignAdapter adapter) {
        this.adapter = adapter;
    }
}
