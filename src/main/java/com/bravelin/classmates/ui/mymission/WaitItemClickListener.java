/*
 * Opens the job detail screen for a tapped row of the Wait list, sending that row's JID, CUR_STATE
 * and FAILELABEL as the jobid, curstatus and label extras.
 */
package com.bravelin.classmates.ui.mymission;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.job.JobDetailActivity_;

class WaitItemClickListener implements AdapterView.OnItemClickListener {
	final WaitMissionFragment fragment;

	WaitItemClickListener(WaitMissionFragment fragment){this.fragment=fragment;}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		  // With 3 rows the footer sits at position 4, and 4 - 1 >= 3, so a footer tap returns
		  // early.
		  if (position - 1 >= this.fragment.dataList.size()) {
			  return;
		  }
		  Intent intent = new Intent(this.fragment.getActivity(), JobDetailActivity_.class);
		  // positions are offset by one for the pull-to-refresh header
		  intent.putExtra("jobid", 
		  this.fragment.dataList.get(position - 1).getJID());
		  intent.putExtra("curstatus", 
		  this.fragment.dataList.get(position - 1).getCUR_STATE());
		  intent.putExtra("label", 
		  this.fragment.dataList.get(position - 1).getFAILELABEL());
		  fragment.startActivity(intent);
	}
}
