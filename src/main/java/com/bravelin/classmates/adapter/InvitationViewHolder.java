/*
 * Caches the child views of one invitation row. InvitationAdapter fills it at inflate time and
 * keeps it as the row view's tag.
 */
package com.bravelin.classmates.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * view holder
 */
class InvitationViewHolder {
    ImageView imageView;
    TextView titleView;
    TextView incomeView;
    TextView unitView;
    TextView monthView;
    TextView typeView;
    TextView stateView;

    /**
     * Back-reference to the adapter that created this holder.
     */
    final InvitationAdapter adapter;

    InvitationViewHolder(InvitationAdapter adapter) {
        this.adapter = adapter;
    }
}
