package com.bravelin.classmates.view.register;

import android.os.Handler;
import android.os.Message;

/**
 * 1 to 4: a list file was read (cities, schools, colleges, provinces), so it is parsed and the next
 * one is read; 30: all lists are in, so the screen is set up; 0: shows the message.
 */
class SchoolHandler extends Handler {

    final ActivityChoiceSchool school;

    SchoolHandler(ActivityChoiceSchool school) {
        this.school = school;
    }

    @Override
    public void handleMessage(Message msg) {
        if (school.cityNameList == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                ActivityChoiceSchool.parseCityList(school, school.responseBuffer = (StringBuffer) msg.obj);
                break;
            case 2:
                ActivityChoiceSchool.parseSchoolList(school, school.responseBuffer = (StringBuffer) msg.obj);
                break;
            case 3:
                ActivityChoiceSchool.parseCollegeList(school, school.responseBuffer = (StringBuffer) msg.obj);
                break;
            case 4:
                ActivityChoiceSchool.parseProvinceList(school, school.responseBuffer = (StringBuffer) msg.obj);
                break;
            case 30:
                school.setupViews();
                break;
            default:
                school.showToast(school, String.valueOf(msg.obj), 1500);
                break;
        }
    }
}
