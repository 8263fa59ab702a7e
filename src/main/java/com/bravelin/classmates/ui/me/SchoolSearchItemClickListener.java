/*
 * Handles a tap on a school search suggestion. It records the name in selectedValues slot 1 and in
 * selectedSchool, then empties optionAdapter and refreshes it.
 */
package com.bravelin.classmates.ui.me;

import android.view.View;
import android.widget.AdapterView;

class SchoolSearchItemClickListener implements AdapterView.OnItemClickListener {

	final ResumeChooseSchoolActivity activity;

	SchoolSearchItemClickListener(ResumeChooseSchoolActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object name = parent.getItemAtPosition(position);
		// Picking a school different from the previous one resets the chosen college; picking the
		// same school again, or picking the first school, keeps it.
		if (activity.selectedSchool != null && !activity.selectedSchool.equals(name.toString())) {
			activity.collegeText.setText("所在学院");
			activity.selectedValues[2] = null;
		}
		activity.selectedValues[1] = name.toString();
		activity.selectedSchool = name.toString();
		activity.optionAdapter.setItems(null);
		activity.optionAdapter.notifyDataSetChanged();
	}
}
