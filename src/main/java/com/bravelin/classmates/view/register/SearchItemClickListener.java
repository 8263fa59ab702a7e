/*
 * Turns a tapped school suggestion into the chosen school and clears the college, since any
 * college picked belonged to an earlier school.
 */
package com.bravelin.classmates.view.register;

import android.view.View;
import android.widget.AdapterView;

/** The school picked from the suggestions becomes the chosen school. */
class SearchItemClickListener implements AdapterView.OnItemClickListener {

    final ActivityChoiceSchool school;

    SearchItemClickListener(ActivityChoiceSchool school) {
        this.school = school;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        school.schoolName = (String) parent.getItemAtPosition(position);
        school.selections[1] = school.schoolName;
        // indexOf looks the name up in the current city's schoolNames. It gives -1 when the name
        // is absent, and the first match when names repeat.
        school.selectedCollegeIndex = school.schoolNames.indexOf(school.schoolName);
        school.selections[2] = null;
        school.collegeText.setText("所在学院");
    }
}
