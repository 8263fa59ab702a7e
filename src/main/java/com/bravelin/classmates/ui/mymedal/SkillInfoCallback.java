package com.bravelin.classmates.ui.mymedal;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.model.MedalBean;
import com.bravelin.classmates.model.MedalCredentials;
import com.minonex.http.MeStringHttpResponseListener;

/**
 * Reads the /skill/info answer for ApplyMedalActivity: ITEMS lists the item ids the medal requires
 * (comma-separated), DATA the items with the user's saved values, each shown in its row.
 */
class SkillInfoCallback extends MeStringHttpResponseListener {
    final ApplyMedalActivity activity;

    SkillInfoCallback(ApplyMedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        MedalBean medal = JSON.parseObject(content, MedalBean.class);
        if (medal == null) {
            return;
        }
        activity.requiredItems = TextUtils.isEmpty(medal.getITEMS()) ? new String[0] : medal.getITEMS().split(",");
        activity.credentials.clear();
        if (medal.getDATA() != null) {
            activity.credentials.addAll(medal.getDATA());
            for (MedalCredentials credential : medal.getDATA()) {
                activity.fillCredential(credential);
            }
        }
    }
}
