package com.bravelin.classmates.ui.viewwidget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tags of a TagFlowLayout: one view per item, and the positions that start out selected.
 */
public abstract class TagAdapter<T> {

	private final List<T> datas;
	private final Set<Integer> preChecked = new HashSet<>();
	private TagFlowLayout layout;

	public TagAdapter(List<T> datas) {
		this.datas = datas == null ? new ArrayList<T>() : datas;
	}

	public TagAdapter(T[] datas) {
		this(new ArrayList<>(Arrays.asList(datas)));
	}

	public abstract View getView(FlowLayout parent, int position, T t);

	public int getCount() {
		return datas.size();
	}

	public T getItem(int position) {
		return datas.get(position);
	}

	/** Selects these positions (and only these) and redraws the tags. */
	public void setSelectedList(Set<Integer> positions) {
		preChecked.clear();
		if (positions != null) {
			preChecked.addAll(positions);
		}
		notifyDataChanged();
	}

	/** The same as setSelectedList. */
	public void setSelectedSet(Set<Integer> positions) {
		setSelectedList(positions);
	}

	/** The same as setSelectedList. */
	public void setSelectedPositions(Set<Integer> positions) {
		setSelectedList(positions);
	}

	/** Rebuilds the tags from the items, selecting the positions last given. */
	public void notifyDataChanged() {
		if (layout != null) {
			layout.rebuild();
		}
	}

	Set<Integer> getPreCheckedList() {
		return preChecked;
	}

	void attach(TagFlowLayout layout) {
		this.layout = layout;
	}
}
