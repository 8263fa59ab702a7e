package com.bravelin.classmates.ui.viewwidget.pullrefresh;

/**
 * Told when the user scrolls a PullToRefreshListView to its last row.
 */
public interface LoadMoreListener {
	void onLoadMore();
}
