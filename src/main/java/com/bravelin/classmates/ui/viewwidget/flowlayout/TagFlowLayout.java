/*
 * Turns a TagAdapter's items into tag views, each wrapped in a checkable TagView, and keeps the
 * set of selected positions. rebuild recreates every tag and resets the selection to the adapter's
 * pre-checked positions. A tap toggles one TagView, updates the set and sends the listener a copy.
 * Selection made by taps lives only in this view, so the next rebuild replaces it.
 */
package com.bravelin.classmates.ui.viewwidget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. Tapping a tag selects it or clears it again; a selected
 * tag reports the checked and selected states, so its view can style itself with a selector.
 */
public class TagFlowLayout extends FlowLayout {

	public interface OnSelectListener {
		void onSelected(Set<Integer> selectPosSet);
	}

	private final Set<Integer> selected = new HashSet<>();
	private TagAdapter adapter;
	private OnSelectListener onSelectListener;

	public TagFlowLayout(Context context) {
		this(context, null);
	}

	public TagFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(TagAdapter adapter) {
		this.adapter = adapter;
		// Attaching lets the adapter's notifyDataChanged call rebuild; the adapter must not be
		// null.
		adapter.attach(this);
		rebuild();
	}

	public void setOnSelectListener(OnSelectListener listener) {
		onSelectListener = listener;
	}

	/** The positions selected now. */
	public Set<Integer> getSelectedList() {
		// A copy, so callers and the listener cannot change the set kept here.
		return new HashSet<>(selected);
	}

	@SuppressWarnings("unchecked")
	void rebuild() {
		removeAllViews();
		// Selection made by taps is dropped; only the adapter's pre-checked positions are restored
		// below.
		selected.clear();
		int margin = (int) (5 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < adapter.getCount(); i++) {
			View tag = adapter.getView(this, i, adapter.getItem(i));
			TagView tagView = new TagView(getContext());
			MarginLayoutParams lp;
			// The tag's own margin params are copied when it has them; otherwise the wrapper gets
			// 5dp on every side.
			if (tag.getLayoutParams() instanceof MarginLayoutParams) {
				lp = new MarginLayoutParams((MarginLayoutParams) tag.getLayoutParams());
			} else {
				lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				lp.setMargins(margin, margin, margin, margin);
			}
			// Lets the tag take on the wrapper's pressed, selected and checked states, so a
			// selector on the tag view follows the selection.
			tag.setDuplicateParentStateEnabled(true);
			tagView.addView(tag, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			addView(tagView, lp);
			if (adapter.getPreCheckedList().contains(i)) {
				tagView.setChecked(true);
				selected.add(i);
			}
			// Each listener keeps the position from this rebuild.
			tagView.setOnClickListener(new TagClickListener(i));
		}
	}

	private class TagClickListener implements OnClickListener {
		final int position;

		TagClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			TagView tagView = (TagView) v;
			tagView.toggle();
			if (tagView.isChecked()) {
				selected.add(position);
			} else {
				selected.remove(position);
			}
			if (onSelectListener != null) {
				onSelectListener.onSelected(getSelectedList());
			}
		}
	}

	/** Holds one tag and carries its checked state. */
	static class TagView extends FrameLayout implements Checkable {
		private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
		private boolean checked;

		TagView(Context context) {
			super(context);
		}

		@Override
		public void setChecked(boolean checked) {
			if (this.checked != checked) {
				this.checked = checked;
				// Selected is set along with checked, so selectors keyed on either state match.
				setSelected(checked);
				refreshDrawableState();
			}
		}

		@Override
		public boolean isChecked() {
			return checked;
		}

		@Override
		public void toggle() {
			setChecked(!checked);
		}

		@Override
		protected int[] onCreateDrawableState(int extraSpace) {
			// Asks for one extra slot so state_checked can be merged into the returned array.
			int[] state = super.onCreateDrawableState(extraSpace + 1);
			if (checked) {
				mergeDrawableStates(state, CHECKED_STATE);
			}
			return state;
		}
	}
}
