package com.bravelin.classmates.ui.mywork.invitation;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;


class InvitationRefusedItemClickListener implements AdapterView.OnItemClickListener {
    final InvitationRefusedFragment fragment;

    InvitationRefusedItemClickListener(InvitationRefusedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position - 1 >= fragment.jobOffers.size()) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), InvitationDetailsActivity.class);
        // The position runs one ahead of jobOffers, so position - 1 maps the clicked row to its
        // offer, whose JOID opens the detail screen.
        intent.putExtra("JOID", fragment.jobOffers.get(position - 1).getJOID());
        fragment.startActivity(intent);
    }
}
