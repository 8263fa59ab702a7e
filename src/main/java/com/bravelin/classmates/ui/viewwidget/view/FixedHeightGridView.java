package com.bravelin.classmates.ui.viewwidget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bravelin.classmates.control.classlib.ScrollViewGridView;

/**
 * A grid as tall as all its rows, for use inside a scrolling parent (a list header); the
 * measuring is ScrollViewGridView's.
 */
public class FixedHeightGridView extends ScrollViewGridView {

	public FixedHeightGridView(Context context) {
		super(context);
	}

	public FixedHeightGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
