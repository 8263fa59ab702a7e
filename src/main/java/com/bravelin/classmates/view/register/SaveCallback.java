/*
 * Handles the request that saves the chosen school, with a loading indicator across it. Success
 * shows a toast, returns selectedResult to the calling activity as the extra SCHOOL with
 * RESULT_OK, and closes the screen. Failure only shows the server's return message and leaves the
 * screen open.
 */
package com.bravelin.classmates.view.register;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** The school was saved: it goes back to the caller (SCHOOL) and the screen closes. */
class SaveCallback extends MeStringHttpResponseListener {

    final ActivityChoiceSchool school;

    SaveCallback(ActivityChoiceSchool school) {
        this.school = school;
    }

    @Override
    public void onStart() {
        school.showLoading("保存中...", school);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        school.showToast(school, "保存成功", 1500);
        // setResult has to come before finish for the caller to receive the result.
        school.setResult(Activity.RESULT_OK, new Intent().putExtra("SCHOOL", school.selectedResult));
        school.finish();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        school.showToast(school, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG(), 1500);
    }

    @Override
    public void onFinish() {
        school.dismissLoading();
    }
}
