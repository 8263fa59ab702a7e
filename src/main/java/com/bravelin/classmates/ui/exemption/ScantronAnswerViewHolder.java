/*
 * Caches the number TextView of one answer-grid cell so that a reused cell skips findViewById.
 */
package com.bravelin.classmates.ui.exemption;

import android.widget.TextView;

/**
 * 答题卡所有答题情况的gridview视图
 */

public final class ScantronAnswerViewHolder {
	final ScantronAnswerAdapter adapter ;

	public ScantronAnswerViewHolder(ScantronAnswerAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public TextView numberText;

}
