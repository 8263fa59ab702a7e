/*
 * Parses the version check's answer into activity.versionInfo. HAS_NEW equal to "1" shows the
 * update dialog with the description, size and update time, and passes on the download URL. Any
 * other answer, or a failed request, goes on to autoLogin.
 */
package com.bravelin.classmates.guide;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.modle.VersionUpdateModel;
import com.minonex.http.MeStringHttpResponseListener;

/** A newer version offers the update; otherwise, or when the check fails, the saved account signs in. */
class VersionCheckHandler extends MeStringHttpResponseListener {

    final WelcomeActivity activity;

    VersionCheckHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.versionInfo = JSON.parseObject(content, VersionUpdateModel.class);
        // Comparing from the literal means a missing HAS_NEW counts as no update.
        if ("1".equals(activity.versionInfo.getHAS_NEW())) {
            WelcomeActivity.showUpdateDialog(activity, activity.versionInfo.getDESCRIPTION() + "\n软件大小:"
                    + activity.versionInfo.getSIZE() + "\n更新时间:" + activity.versionInfo.getUPDATETIME(),
                    activity.versionInfo.getDOWNLOAD_URL());
        } else {
            WelcomeActivity.autoLogin(activity);
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // A failed check does not block the user; sign-in still goes ahead.
        WelcomeActivity.autoLogin(activity);
    }
}
