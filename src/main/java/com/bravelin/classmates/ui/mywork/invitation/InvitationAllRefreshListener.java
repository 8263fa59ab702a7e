/*
 * A pull-down refresh reloads page 1, which empties the list first.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class InvitationAllRefreshListener implements
		PullRefreshListener {

	final InvitationAllFragment fragment;

	InvitationAllRefreshListener(
			InvitationAllFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.loadPage(1);
	}
}
