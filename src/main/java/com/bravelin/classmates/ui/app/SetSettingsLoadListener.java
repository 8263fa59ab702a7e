/*
 * Parses the settings answer as an array and reads the first element's DATA string as a list of
 * UserSetBean into the activity. It then calls applySettings to update the switches.
 */
package com.bravelin.classmates.ui.app;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bravelin.classmates.model.UserSetBean;
import com.minonex.http.MeStringHttpResponseListener;

/** The user's settings ([{"DATA": [...]}]) set the three switches. */
class SetSettingsLoadListener extends MeStringHttpResponseListener {

    final SetActivity activity;

    SetSettingsLoadListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        JSONArray answer = JSON.parseArray(content);
        // A null or empty array leaves the current settings and switches untouched.
        if (answer != null && !answer.isEmpty()) {
            activity.settings = JSON.parseArray(answer.getJSONObject(0).getString("DATA"), UserSetBean.class);
            activity.applySettings();
        }
    }
}
