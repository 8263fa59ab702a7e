/*
 * A pull-down refresh reloads from page 1, which clears the loaded refused invitations and resets
 * hasMore.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class InvitationRefusedRefreshListener implements PullRefreshListener {
	final InvitationRefusedFragment fragment;

	InvitationRefusedRefreshListener(InvitationRefusedFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.loadPage(1);
	}
}
