/*
 * Plain list adapter that shows a list of school option strings, one TextView per row. setItems
 * swaps the list without notifying, so callers must call notifyDataSetChanged afterwards.
 */
package com.bravelin.classmates.ui.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravelin.classmates.R;

import java.util.ArrayList;

class SchoolListAdapter extends BaseAdapter {

	LayoutInflater inflater;
	private ArrayList<String> items = new ArrayList<String>();

	final ResumeChooseSchoolActivity activity;

	public SchoolListAdapter(ResumeChooseSchoolActivity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
		inflater = LayoutInflater.from(activity);
	}

	final void setItems(ArrayList<String> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null or empty list counts as zero rows, so setItems(null) followed by a refresh shows
		// an empty list instead of failing.
		if (this.items != null && this.items.size() > 0) {
			return this.items.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Rows are inflated against parent with attachToRoot false so the parent's layout
			// params apply; a recycled row is reused and only its text is reset.
			convertView = inflater.inflate(R.layout.adapter_choice_school, parent, false);
		}
		((TextView) convertView.findViewById(R.id.adapterChoiceSchool)).setText(items.get(position).toString());
		return convertView;
	}
}
