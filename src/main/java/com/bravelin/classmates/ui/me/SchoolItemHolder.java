/*
 * Row holder for SchoolFilterAdapter that caches a row's TextView through the view's tag.
 */
package com.bravelin.classmates.ui.me;

import android.widget.TextView;

class SchoolItemHolder {

	public TextView textView;

	final SchoolFilterAdapter adapter;

	SchoolItemHolder(SchoolFilterAdapter adapter) {
		this.adapter = adapter;
	}

}
