/*
 * Caches the icon, title, income, time and status views of one signed-job row, plus a reference to
 * the owning adapter.
 */
package com.bravelin.classmates.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MySignViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public TextView  incomeView;
    public TextView orderTimeView;
    public TextView stateView;
    final MySignAdapter adapter;

    MySignViewHolder(MySignAdapter adapter) {
        this.adapter = adapter;
    }
}
