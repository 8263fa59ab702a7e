/*
 * Caches the dot, time and content views of one timeline row, along with its owning adapter.
 */
package com.bravelin.classmates.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class JobLogViewHolder {
	public ImageView dotView;
	public TextView timeView;
	public TextView contentView;
	final JobLogAdapter adapter;

	JobLogViewHolder(JobLogAdapter adapter) {
		this.adapter = adapter;
	}
}
