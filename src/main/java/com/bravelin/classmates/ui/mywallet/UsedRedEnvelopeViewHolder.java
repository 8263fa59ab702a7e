/*
 * Per-row cache of the views that UsedRedEnvelopeAdapter looks up once when it inflates a
 * used-red-envelope row and reuses while the row is recycled.
 */
package com.bravelin.classmates.ui.mywallet;

import android.widget.ImageView;
import android.widget.TextView;

public class UsedRedEnvelopeViewHolder {
    final UsedRedEnvelopeAdapter adapter;
    TextView titleView;
    ImageView iconView;
    TextView timeView;
    ImageView picView;
    TextView moneyView;
    TextView moneyUnitView;

    public UsedRedEnvelopeViewHolder(UsedRedEnvelopeAdapter adapter) {
        this.adapter = adapter;
    }
}
