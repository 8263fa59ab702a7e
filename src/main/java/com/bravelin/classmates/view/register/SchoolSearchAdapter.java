package com.bravelin.classmates.view.register;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/** The schools of the chosen city, offered as the user types a school's name. */
class SchoolSearchAdapter extends ArrayAdapter<String> {

    final ActivityChoiceSchool school;

    SchoolSearchAdapter(Context context, List<String> schools, ActivityChoiceSchool school) {
        super(context, android.R.layout.simple_dropdown_item_1line, schools == null ? new ArrayList<String>() : new ArrayList<String>(schools));
        this.school = school;
    }
}
