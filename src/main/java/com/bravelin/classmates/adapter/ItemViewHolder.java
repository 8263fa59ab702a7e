/*
 * Groups one row's image view and five text views with the MyWorkAdapter given to its constructor;
 * the view fields stay null until something assigns them.
 */
package com.bravelin.classmates.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
    final MyWorkAdapter outer;
    public ImageView imageView;
    public TextView titleView;
    public TextView incomeView;
    public TextView orderTimeView;
    public TextView applyView;
    public TextView enrollView;

    ItemViewHolder(MyWorkAdapter outer) {
        this.outer = outer;
    }
}
