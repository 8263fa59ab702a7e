/*
 * Handles a choice in the activity's picker list and branches on pickerType: 1 picks a city, 3 a
 * college and 4 a year. Each choice is stored in its selectedValues slot (0, 2 or 3) and shown in
 * its text view; other picker types do nothing.
 */
package com.bravelin.classmates.ui.me;

import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.db.SchoolDBManager;

class SchoolSpinnerItemClickListener implements AdapterView.OnItemClickListener {

	final ResumeChooseSchoolActivity activity;

	SchoolSpinnerItemClickListener(ResumeChooseSchoolActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		System.out.println("check-------");
		switch (activity.pickerType) {
		// 城市选择
		case 1:
			activity.schoolIndex = -1;
			// cityId holds the position plus one, so choosing the current city again skips the
			// reset. A new city clears the search text and the school and college choices, then
			// reloads that district's schools from SchoolDBManager. For example, position 2 gives
			// cityId 3.
			if (position + 1 != activity.cityId) {
				activity.schoolSearch.setText("");
				activity.collegeNames.clear();
				activity.collegeText.setText("所在学院");
				activity.selectedValues[1] = null;
				activity.selectedValues[2] = null;
				activity.schoolNames.clear();
				activity.schoolIds.clear();
				activity.schools = SchoolDBManager.querySchoolList(activity.districts.get(position).getDistrictId());
				for (int i = 0; i < activity.schools.size(); i++) {
					activity.schoolNames.add(activity.schools.get(i).getSchoolName());
					activity.schoolIds.add(activity.schools.get(i).getSchoolId());
				}
				// 搜索学校时的完整列表
				activity.schoolSearchAdapter.setOriginalItems(activity.schoolNames);
				activity.schoolSearchAdapter.notifyDataSetChanged();
			}
			activity.cityId = position + 1;
			activity.hasCity = true;
			activity.cityText.setText(activity.districts.get(position).getDistrictName());
			activity.selectedValues[0] = activity.districts.get(position).getDistrictName();
			break;

		// 学院选择
		case 3:
			// Before a school is chosen the college list may be empty; a tap is then ignored.
			if (activity.collegeNames != null && activity.collegeNames.size() > 0) {
				activity.selectedValues[2] = activity.collegeNames.get(position);
				activity.collegeText.setText((CharSequence) activity.collegeNames.get(position));
			}
			break;

		case 4:
			activity.yearText.setText((CharSequence) activity.yearNames.get(position));
			activity.selectedValues[3] = activity.yearNames.get(position);
			break;
		default:
			break;
		}

	}
}
