package com.bravelin.classmates.view.register;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.modle.VersionUpdateModel;
import com.minonex.http.MeStringHttpResponseListener;

/** Keeps the version answer, then the school lists are read (whether the check went through or not). */
class VersionCheckCallback extends MeStringHttpResponseListener {

    final ActivityChoiceSchool school;

    VersionCheckCallback(ActivityChoiceSchool school) {
        this.school = school;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        school.versionUpdate = JSON.parseObject(content, VersionUpdateModel.class);
    }

    @Override
    public void onFinish() {
        if (school.cityNameList != null) {
            school.ensurePlistFiles();
        }
    }
}
