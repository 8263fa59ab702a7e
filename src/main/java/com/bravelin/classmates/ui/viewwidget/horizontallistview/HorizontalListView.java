/*
 * Lays every adapter item side by side in one row and scrolls the row by a pixel offset. The data
 * observer sets dataChanged, so the next onMeasure recreates all item views. onMeasure measures
 * them and sums their widths, and onLayout clamps the offset and shifts them left by it. Touches
 * go to children until the finger passes the touch slop; after that the row is dragged. A tap that
 * no child handles is hit-tested and reported through performItemClick.
 */
package com.bravelin.classmates.ui.viewwidget.horizontallistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A row of the adapter's views, side by side, that the finger drags left and right. A tap on a
 * view reports it to the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			dataChanged = true;
			requestLayout();
			invalidate();
		}

		@Override
		public void onInvalidated() {
			// Invalidation is treated as a change, so the row is rebuilt from the adapter either
			// way.
			onChanged();
		}
	};
	private final int touchSlop;
	private ListAdapter adapter;
	private boolean dataChanged;
	/**
	 * Pixels the row is shifted left; onLayout keeps it within 0..maxScroll.
	 */
	private int scrollOffset;
	private int contentWidth;
	private float downX;
	private float lastX;
	private boolean dragging;

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		// A new adapter starts at its first item, and onChanged makes the next measure pass
		// recreate the children.
		scrollOffset = 0;
		observer.onChanged();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	private void fillChildren() {
		removeAllViewsInLayout();
		if (adapter == null) {
			return;
		}
		// A view is created for every item, with no recycling.
		for (int i = 0; i < adapter.getCount(); i++) {
			View child = adapter.getView(i, null, this);
			LayoutParams lp = child.getLayoutParams();
			if (lp == null) {
				lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			}
			addViewInLayout(child, -1, lp, true);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (dataChanged) {
			fillChildren();
			dataChanged = false;
		}
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		// Children get the inner height: exact for an exact parent, a ceiling for AT_MOST, and no
		// limit for UNSPECIFIED.
		int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
				? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
				: MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom(),
						heightMode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
		int maxHeight = 0;
		contentWidth = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = child.getLayoutParams();
			// A fixed child width is kept; otherwise the child is measured with no width limit and
			// takes its natural width.
			int childWidthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
					: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			child.measure(childWidthSpec, lp.height >= 0
					? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : childHeightSpec);
			maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
			contentWidth += child.getMeasuredWidth();
		}
		int height = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
				: resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
		// The view's own width ignores contentWidth; only its height depends on the children.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// With 900px of content in a 400px inner width, maxScroll is 500, so an offset of 650 is
		// cut to 500 and the first child starts at paddingLeft - 500.
		scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll()));
		int x = getPaddingLeft() - scrollOffset;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
	}

	private int maxScroll() {
		return Math.max(0, contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The down is noted here as well, because onTouchEvent never sees it while a child is
		// taking the gesture.
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			lastX = downX;
			dragging = false;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
			dragging = true;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				lastX = downX;
				dragging = false;
				return true;
			case MotionEvent.ACTION_MOVE:
				if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
					dragging = true;
				}
				if (dragging) {
					// Stops parents, such as a vertical scroller, from taking the gesture during a
					// drag.
					getParent().requestDisallowInterceptTouchEvent(true);
					// Moving the finger 30px left adds 30 to the offset, so the content moves left
					// with it.
					scrollOffset += (int) (lastX - ev.getX());
					requestLayout();
				}
				lastX = ev.getX();
				return true;
			case MotionEvent.ACTION_UP:
				if (!dragging) {
					clickAt(ev.getX(), ev.getY());
				}
				dragging = false;
				return true;
			default:
				dragging = false;
				return true;
		}
	}

	private void clickAt(float x, float y) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Child bounds and the event share this view's coordinates, and the first child hit is
			// reported.
			if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
				performItemClick(child, i, adapter.getItemId(i));
				return;
			}
		}
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
	}
}
