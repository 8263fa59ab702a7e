/*
 * Handles the HTTP reply to a quick-login request for one mobile number. Both paths log and
 * dismiss the activity's loading dialog, and a failure then shows the server's RETURN_MSG. A 200
 * success parses the body as UserInfo and makes it the current user. It then sets the push alias
 * to the UID, caches the mobile number with remember-password off, and stores the ID-card image
 * paths, the openid and the real name. Finally it returns RESULT_OK with the launching intent and
 * finishes the activity.
 */
package com.bravelin.classmates.ui.login;

import android.app.Activity;

import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.push.PushHelper;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

class QuickLoginResponseListener extends MeStringHttpResponseListener {
    final QuickLoginActivity activity;
    /**
     * The mobile number used for this login. It is written to the global cache only on a 200
     * success.
     */
    final String mobile;

    QuickLoginResponseListener(QuickLoginActivity activity, String mobile) {
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug(QuickLoginActivity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(QuickLoginActivity.TAG, "content:" + content);
        activity.mLoading.dismiss();
        ResponseError re = JsonUtil.fromJson(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgShort(re.getRETURN_MSG());
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(QuickLoginActivity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(QuickLoginActivity.TAG, "content:" + content);
        activity.mLoading.dismiss();
        if (statusCode == 200) {
            activity.showToastMsgShort("登录成功");
            UserInfo userInfo = JsonUtil.fromJson(content, UserInfo.class);
            CurrentUserManager.setCurrentUser(userInfo);
            PushHelper.setPushAlias(activity, userInfo.getUID());
            activity.mGlobalCache.putCache("mobile", mobile);
            activity.mGlobalCache.putCache("isRemeberPassword", false);
            CurrentUserManager.setCurrentUser(userInfo);
            String url = userInfo.getUPLOAD_HEADIMG_URL();
            // The ID-card paths reuse the folder of the upload head-image URL. Everything from the
            // last slash on is dropped, so "a/b/head.jpg" becomes "a/b" and then
            // "a/b/idcardImg1.jpg". The URL must contain a slash, or substring receives -1.
            url = url.substring(0, url.lastIndexOf("/"));
            Sharedprences.saveIdCardOneForAlipayOSSPath(activity, url + "/idcardImg1.jpg");
            Sharedprences.saveIdCardTwoForAlipayOSSPath(activity, url + "/idcardImg2.jpg");
            Sharedprences.saveOpenId(activity, userInfo.getZHIMA_OPENID());
            Sharedprences.saveRealName(activity, userInfo.getREALNAME());
            // Hands RESULT_OK and the original intent back to whichever activity started this one
            // for a result, then closes the screen.
            activity.setResult(Activity.RESULT_OK, activity.getIntent());
            activity.finish();
        }
    }
}
