/*
 * A pull-down refresh always reloads from page 1, which clears the list before the request goes
 * out.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class InvitationAcceptedRefreshListener implements
		PullRefreshListener {

	final InvitationAcceptedFragment fragment;

	InvitationAcceptedRefreshListener(
			InvitationAcceptedFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.loadPage(1);
	}
}
