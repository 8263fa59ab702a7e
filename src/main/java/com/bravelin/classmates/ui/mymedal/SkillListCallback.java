package com.bravelin.classmates.ui.mymedal;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.model.MedalListBean;
import com.minonex.http.MeStringHttpResponseListener;

/**
 * Reads the /skill/list answer for MyMedalActivity: USERSKILLS names the skill ids the user holds,
 * comma-separated, and each of them is shown lit.
 */
class SkillListCallback extends MeStringHttpResponseListener {
    final MyMedalActivity activity;

    SkillListCallback(MyMedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        MedalListBean bean = JSON.parseObject(content, MedalListBean.class);
        String skills = bean == null ? null : bean.getUSERSKILLS();
        activity.ownedSkillIds = TextUtils.isEmpty(skills) ? new String[0] : skills.split(",");
        for (String id : activity.ownedSkillIds) {
            activity.updateMedalImage(id);
        }
    }
}
