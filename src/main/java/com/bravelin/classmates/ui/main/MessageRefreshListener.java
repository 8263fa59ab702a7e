/*
 * Pull-to-refresh resets hasMore so paging can resume, then reloads from page 1.
 */
package com.bravelin.classmates.ui.main;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class MessageRefreshListener implements PullRefreshListener
{
	final MessageActivity activity;
	MessageRefreshListener(MessageActivity activity){
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.hasMore = true;
		activity.loadPage(1);
	}

}
