/*
 * Handles the answer to WelcomeActivity's automatic sign-in. On success it stores the auto-login
 * flag, the password and the mobile in the global cache, parses the body as the current user and
 * registers the push alias with that user's UID. It then opens MainActivity and finishes. On
 * failure it opens the login screen with type "launch" and finishes. Either way the welcome screen
 * closes.
 */
package com.bravelin.classmates.ui.app;

import android.content.Intent;

import com.bravelin.classmates.push.PushHelper;
import com.bravelin.classmates.ui.login.LoginActivity_;
import com.bravelin.classmates.ui.main.MainActivity;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;
import com.minonex.http.MeStringHttpResponseListener;

/** The welcome screen's sign-in: the main screen when it is accepted, else the login screen. */
class LoginResponseListener extends MeStringHttpResponseListener {

    final WelcomeActivity activity;
    final String pwd;
    final String phone;

    LoginResponseListener(WelcomeActivity activity, String pwd, String phone) {
        this.activity = activity;
        this.pwd = pwd;
        this.phone = phone;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        activity.mGlobalCache.putCache("isAutoLogin", true);
        activity.mGlobalCache.putCache("pwd", pwd);
        activity.mGlobalCache.putCache("mobile", phone);
        // The parsed user is kept on the activity and also handed to CurrentUserManager for the
        // rest of the app.
        activity.currentUser = com.alibaba.fastjson.JSON.parseObject(content, UserInfo.class);
        CurrentUserManager.setCurrentUser(activity.currentUser);
        PushHelper.setPushAlias(activity, activity.currentUser.getUID());
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        Intent intent = new Intent(activity, LoginActivity_.class);
        // This is the same intent and extra that WelcomeDelayRunnable uses when no stored sign-in
        // can be used.
        intent.putExtra("type", "launch");
        activity.startActivity(intent);
        activity.finish();
    }
}
