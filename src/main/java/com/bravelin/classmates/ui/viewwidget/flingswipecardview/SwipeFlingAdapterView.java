/*
 * Shows up to four adapter items as a stack rebuilt on every layout pass and, when swiping is on,
 * moves the top card with the finger. dispatchTouchEvent records where each gesture starts, and
 * onInterceptTouchEvent takes the gesture from a child once it moves sideways. onTouchEvent drags
 * and releases the card, and exit animates it away, reports it and asks for a new layout. The
 * exiting flag blocks touches and a second exit until that layout clears it.
 */
package com.bravelin.classmates.ui.viewwidget.flingswipecardview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * A stack of cards from an adapter, item 0 on top. When swiping is on, the top card follows the
 * finger; let go past a quarter of the width it flies out left or right, the listener is told
 * which way with the card's item, and then asked to remove item 0. Otherwise it springs back.
 */
public class SwipeFlingAdapterView extends AdapterView<Adapter> {

	private static final int MAX_VISIBLE = 4;
	/**
	 * Once the adapter holds this many items or fewer, each layout pass reports
	 * onAdapterAboutToEmpty.
	 */
	private static final int MIN_ADAPTER_STACK = 3;

	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			requestLayout();
		}

		@Override
		public void onInvalidated() {
			requestLayout();
		}
	};
	private final TopCardListener topCardListener = new TopCardListener();
	private Adapter adapter;
	private FlingListener flingListener;
	private boolean needSwipe;
	private View topCard;
	private boolean exiting;
	private float downX;
	private float downY;

	public SwipeFlingAdapterView(Context context) {
		this(context, null);
	}

	public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setIsNeedSwipe(boolean needSwipe) {
		this.needSwipe = needSwipe;
	}

	public void setFlingListener(FlingListener listener) {
		flingListener = listener;
	}

	public TopCardListener getTopCardListener() {
		return topCardListener;
	}

	@Override
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return topCard;
	}

	@Override
	public void setSelection(int position) {
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// Each pass drops the old cards and asks the adapter for fresh views, so a drag offset on
		// the old top card is lost and exiting is reset for the new stack.
		removeAllViewsInLayout();
		topCard = null;
		exiting = false;
		if (adapter == null) {
			return;
		}
		int count = Math.min(adapter.getCount(), MAX_VISIBLE);
		int width = right - left - getPaddingLeft() - getPaddingRight();
		int height = bottom - top - getPaddingTop() - getPaddingBottom();
		int step = (int) (8 * getResources().getDisplayMetrics().density);
		// Built back to front, so item 0 is added last, drawn on top and left in topCard. With
		// density 2 the step is 16px: items 0 to 3 sit 0, 16, 32 and 48px down, and an 800px area
		// gives each card 800 - 48 = 752px.
		for (int i = count - 1; i >= 0; i--) {
			View card = adapter.getView(i, null, this);
			LayoutParams lp = card.getLayoutParams();
			if (lp == null) {
				lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			}
			addViewInLayout(card, -1, lp, true);
			card.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(Math.max(0, height - step * (MAX_VISIBLE - 1)), MeasureSpec.EXACTLY));
			card.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + card.getMeasuredWidth(),
					getPaddingTop() + card.getMeasuredHeight());
			card.setTranslationY(i * step);
			topCard = card;
		}
		// Uses the full adapter count, not the number shown, and fires on every pass while it is
		// three or less, zero included.
		if (flingListener != null && adapter.getCount() <= MIN_ADAPTER_STACK) {
			flingListener.onAdapterAboutToEmpty(adapter.getCount());
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// A child loses the gesture only after a move more than 10 pixels sideways from the down
		// point, so taps on the card still reach it.
		return needSwipe && topCard != null && !exiting && ev.getActionMasked() == MotionEvent.ACTION_MOVE
				&& Math.abs(ev.getX() - downX) > 10;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Recorded before children or onInterceptTouchEvent see the event, so both measure from
		// the true start of the gesture.
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!needSwipe || topCard == null || exiting) {
			return false;
		}
		float dx = ev.getX() - downX;
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				return true;
			case MotionEvent.ACTION_MOVE:
				topCard.setTranslationX(dx);
				topCard.setTranslationY(ev.getY() - downY);
				// On a 1000px wide view a 500px drag tilts the card 7.5 degrees and reports
				// progress 2 * 500 / 1000 = 1, clamped to -1..1.
				topCard.setRotation(15f * dx / getWidth());
				if (flingListener != null) {
					flingListener.onScroll(Math.max(-1f, Math.min(1f, 2 * dx / getWidth())), dx);
				}
				return true;
			case MotionEvent.ACTION_UP:
				// The threshold is a quarter of the width, 250px on a 1000px view; below it the
				// card animates back.
				if (Math.abs(dx) > getWidth() / 4f) {
					exit(dx > 0);
				} else {
					topCard.animate().translationX(0).translationY(0).rotation(0).setDuration(150);
				}
				return true;
			// Any other action, such as a cancel, puts the card back at once without animation.
			default:
				topCard.setTranslationX(0);
				topCard.setTranslationY(0);
				topCard.setRotation(0);
				return true;
		}
	}

	private void exit(final boolean right) {
		if (topCard == null || exiting) {
			return;
		}
		exiting = true;
		final Object item = adapter.getItem(0);
		topCard.animate().translationX(right ? getWidth() * 1.5f : -getWidth() * 1.5f).setDuration(200)
				.withEndAction(new Runnable() {
					@Override
					public void run() {
						if (flingListener != null) {
							if (right) {
								flingListener.onRightCardExit(item);
							} else {
								flingListener.onLeftCardExit(item);
							}
							flingListener.removeFirstObjectInAdapter();
						}
						// The new layout rebuilds the stack from the adapter and clears exiting.
						requestLayout();
					}
				});
	}

	/** Sends the top card out of the stack as a swipe would. */
	public class TopCardListener {
		public void selectLeft() {
			exit(false);
		}
	}
}
