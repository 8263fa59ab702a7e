package com.bravelin.classmates.ui.viewwidget.pullrefresh;

/**
 * Told when the user pulls a PullToRefreshListView down past its header and lets go.
 */
public interface PullRefreshListener {
	void onRefresh();
}
