package com.bravelin.classmates.view.register;

import com.bravelin.classmates.utils.StorageConfig;
import com.minonex.http.MeStringHttpResponseListener;

import java.io.FileOutputStream;

/** Saves a downloaded list file under its name (tag) in the data folder, where the lists are read from. */
class SchoolListCallback extends MeStringHttpResponseListener {

    final ActivityChoiceSchool school;
    final String tag;

    SchoolListCallback(ActivityChoiceSchool school, String tag) {
        this.school = school;
        this.tag = tag;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        try (FileOutputStream out = new FileOutputStream(StorageConfig.DATA_PATH + "/" + tag)) {
            out.write(content.getBytes("UTF-8"));
        } catch (Exception e) {
            school.showToast(school, "学校列表保存失败", 1500);
        }
    }
}
