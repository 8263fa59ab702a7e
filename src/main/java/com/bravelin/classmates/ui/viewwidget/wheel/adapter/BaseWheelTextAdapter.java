package com.bravelin.classmates.ui.viewwidget.wheel.adapter;

import android.content.Context;

/**
 * The rows of a WheelView as texts: how many there are and the text of each.
 */
public abstract class BaseWheelTextAdapter {

	protected final Context context;

	protected BaseWheelTextAdapter(Context context) {
		this.context = context;
	}

	public abstract int getItemCount();

	public abstract CharSequence getItemText(int index);
}
