package com.bravelin.classmates.view.register;

/** Saves a downloaded college list file, as SchoolListCallback does. */
class CollegeCallback extends SchoolListCallback {

    CollegeCallback(ActivityChoiceSchool school, String tag) {
        super(school, tag);
    }
}
