package com.bravelin.classmates.ui.viewwidget.pullrefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView under a pull-down header. Dragging the list down from its top opens the header;
 * letting go once it is fully open reports onRefresh and keeps the header open until
 * onRefreshComplete (or stopRefresh). Scrolling the list to its last row reports onLoadMore once
 * per arrival at the end.
 */
public class PullToRefreshListView extends LinearLayout {

	private static final int STATE_IDLE = 0;
	private static final int STATE_PULL = 1;
	private static final int STATE_RELEASE = 2;
	private static final int STATE_REFRESHING = 3;

	private final ListView listView;
	private final TextView headerText;
	private final int headerHeight;
	private final int touchSlop;

	private PullRefreshListener refreshListener;
	private LoadMoreListener loadMoreListener;
	private AbsListView.OnScrollListener scrollListener;

	private int state = STATE_IDLE;
	private float startY;
	private boolean dragging;
	private int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
	private boolean endReported;

	public PullToRefreshListView(Context context) {
		this(context, null);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		headerHeight = (int) (56 * getResources().getDisplayMetrics().density);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		headerText = new TextView(context);
		headerText.setGravity(Gravity.CENTER);
		headerText.setTextColor(Color.DKGRAY);
		addView(headerText, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		listView = new ListView(context);
		// The list's first row is the (empty) refresh header, so the list's item positions run
		// one ahead of the adapter's, as its callers count them (position - 1).
		listView.addHeaderView(new android.view.View(context), null, false);
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		listView.setOnScrollListener(new ScrollWatcher());
	}

	public ListView getRefreshableView() {
		return listView;
	}

	public void setDownOnRefreshListener(PullRefreshListener listener) {
		refreshListener = listener;
	}

	public void setOnLastItemVisibleListener(LoadMoreListener listener) {
		loadMoreListener = listener;
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		scrollListener = listener;
	}

	/** Closes the header after a refresh has finished. */
	public void onRefreshComplete() {
		setState(STATE_IDLE);
	}

	/** The same as onRefreshComplete. */
	public void stopRefresh() {
		onRefreshComplete();
	}

	private boolean listAtTop() {
		return listView.getChildCount() == 0 || (listView.getFirstVisiblePosition() == 0
				&& listView.getChildAt(0).getTop() >= listView.getPaddingTop());
	}

	/** Starts a drag when a downward move past the touch slop begins at the list's top. */
	private void checkDragStart(MotionEvent ev) {
		if (!dragging && state != STATE_REFRESHING && refreshListener != null
				&& ev.getY() - startY > touchSlop && listAtTop()) {
			dragging = true;
			startY = ev.getY();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			startY = ev.getY();
			dragging = false;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
			checkDragStart(ev);
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Reached when no row took the touch, e.g. on an empty list.
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			startY = ev.getY();
			return refreshListener != null || super.onTouchEvent(ev);
		}
		if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
			checkDragStart(ev);
		}
		if (!dragging) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				// Half of the finger's travel, so the header feels heavy.
				int pulled = (int) Math.max(0, (ev.getY() - startY) / 2);
				setState(pulled >= headerHeight ? STATE_RELEASE : STATE_PULL);
				setHeaderHeight(pulled);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				if (state == STATE_RELEASE && ev.getActionMasked() == MotionEvent.ACTION_UP) {
					setState(STATE_REFRESHING);
					refreshListener.onRefresh();
				} else {
					setState(STATE_IDLE);
				}
				break;
			default:
				break;
		}
		return true;
	}

	private void setState(int newState) {
		state = newState;
		switch (newState) {
			case STATE_PULL:
				headerText.setText("下拉刷新");
				break;
			case STATE_RELEASE:
				headerText.setText("松开刷新");
				break;
			case STATE_REFRESHING:
				headerText.setText("正在刷新...");
				setHeaderHeight(headerHeight);
				break;
			default:
				setHeaderHeight(0);
				break;
		}
	}

	private void setHeaderHeight(int height) {
		LayoutParams lp = (LayoutParams) headerText.getLayoutParams();
		lp.height = height;
		headerText.setLayoutParams(lp);
	}

	/** Passes scrolling on to the caller's listener and watches for the last row. */
	private class ScrollWatcher implements AbsListView.OnScrollListener {
		@Override
		public void onScrollStateChanged(AbsListView view, int newState) {
			scrollState = newState;
			if (scrollListener != null) {
				scrollListener.onScrollStateChanged(view, newState);
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			if (scrollListener != null) {
				scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
			}
			boolean atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
			if (!atEnd) {
				endReported = false;
			} else if (!endReported && loadMoreListener != null
					&& (firstVisibleItem > 0 || scrollState != SCROLL_STATE_IDLE)) {
				// Only a list the user has moved counts: a short list that shows its end at once
				// does not ask for more by itself.
				endReported = true;
				loadMoreListener.onLoadMore();
			}
		}
	}
}
