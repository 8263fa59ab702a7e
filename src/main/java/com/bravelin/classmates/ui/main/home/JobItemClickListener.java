/*
 * Opens the job detail screen for a tapped job row, passing the job id and whether the job is
 * guaranteed.
 */
package com.bravelin.classmates.ui.main.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.entity.JobContent;
import com.bravelin.classmates.ui.job.JobDetailActivity_;

class JobItemClickListener implements AdapterView.OnItemClickListener {
	final HomeFragment fragment;
	
	JobItemClickListener(HomeFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The first two list positions are not job rows, so the job index is position minus 2; for
		// example, position 5 opens jobAdapter item 3.
		if (position < 2) {
			return;
		}
		Intent intent = new Intent(fragment.getActivity(),
				JobDetailActivity_.class);
		JobContent content = (JobContent) fragment.jobAdapter
				.getItem(position - 2);
		// Only the exact string "1" counts as guaranteed; any other value, including null, sends
		// type "general".
		if ("1".equals(content.getIS_TCGUARANTEE())) {
			intent.putExtra("type", "guarantee");
		} else {
			intent.putExtra("type", "general");
		}

		intent.putExtra("jobid", content.getJID());
		fragment.startActivity(intent);
	}

}
