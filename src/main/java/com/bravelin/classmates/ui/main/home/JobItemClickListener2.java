/*
 * Opens the detail screen for a tapped job, passing its JID as the jobid extra.
 */
package com.bravelin.classmates.ui.main.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.job.JobDetailActivity_;

class JobItemClickListener2 implements AdapterView.OnItemClickListener {
	final PositionFragment positionFragment;

	JobItemClickListener2(PositionFragment positionFragment) {
		this.positionFragment = positionFragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions are one past jobList indexes; with 20 jobs, position 21 is the loading footer
		// and 21 - 1 = 20 fails the size check, so the tap is ignored.
		if (position - 1 >= positionFragment.jobList.size()) {
			return;
		}
		Intent intent = new Intent(positionFragment.getActivity(),JobDetailActivity_.class);
		// the pull-to-refresh header occupies position 0
		intent.putExtra("jobid", positionFragment.jobList.get(position-1).getJID());
		positionFragment.startActivity(intent);
	}
}
