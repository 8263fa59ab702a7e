/*
 * Opens the detail screen for the tapped job offer, passing its JOID as an intent extra.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class InvitationAcceptedItemClickListener implements AdapterView.OnItemClickListener {

	final InvitationAcceptedFragment fragment;

	InvitationAcceptedItemClickListener(
			InvitationAcceptedFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// List positions run one higher than indexes in jobOffers, so position 1 opens
		// jobOffers.get(0). A position past the last item, such as the footer row at size + 1,
		// returns without opening anything.
		if (position - 1 >= fragment.jobOffers.size()) {
			return;
		}
		Intent invitationdetailsIntent = new Intent(fragment.getActivity(), InvitationDetailsActivity.class);
		// 封装数据
		invitationdetailsIntent.putExtra("JOID", fragment.jobOffers.get(position - 1).getJOID());
		fragment.startActivity(invitationdetailsIntent);
	}
}
