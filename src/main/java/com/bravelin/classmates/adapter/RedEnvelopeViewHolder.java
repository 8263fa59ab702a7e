/*
 * Caches one envelope row's title, image, date, amount and container views, which
 * RedEnvelopeAdapter fills in and reuses through the row's tag.
 */
package com.bravelin.classmates.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RedEnvelopeViewHolder {
    TextView titleView;
    ImageView imageView;
    TextView timeView;
    TextView moneyView;
    LinearLayout container;
    final RedEnvelopeAdapter adapter;

    public RedEnvelopeViewHolder(RedEnvelopeAdapter adapter) {
        this.adapter = adapter;
    }
}
