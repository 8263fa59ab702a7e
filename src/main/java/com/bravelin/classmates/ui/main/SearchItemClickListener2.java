/*
 * When a hot keyword is tapped, stores it in the search activity's keyword field and then calls
 * searchJobs.
 */
package com.bravelin.classmates.ui.main;

import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener2 implements AdapterView.OnItemClickListener{
	final SearchActivity activity;
	
	SearchItemClickListener2(SearchActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.keyword = (String) activity.hotKeyAdapter.getItem(position);
		activity.searchJobs();
	}
}
