/*
 * Handles the answer to WelcomeActivity's automatic sign-in. On success it parses the answer into
 * both the session's UserInfo and the screen's User. On failure it toasts and opens the login
 * screen. Either way the welcome screen finishes.
 */
package com.bravelin.classmates.guide;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.modle.User;
import com.bravelin.classmates.ui.login.LoginActivity_;
import com.bravelin.classmates.ui.main.MainActivity;
import com.bravelin.classmates.user.UserInfo;
import com.minonex.http.MeStringHttpResponseListener;

/** The saved account signed in: the user is kept and the main screen opens; else the login screen opens. */
class LoginResponseHandler extends MeStringHttpResponseListener {

    final WelcomeActivity activity;

    LoginResponseHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The same answer is parsed twice, once into each model, since the session and the screen
        // hold different types.
        activity.accountSession.setUser(JSON.parseObject(content, UserInfo.class));
        activity.user = JSON.parseObject(content, User.class);
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing the welcome screen keeps Back on the next screen from returning to it.
        activity.finish();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.showToast(activity, "自动登录失败，请重新登录", 1500);
        activity.startActivity(new Intent(activity, LoginActivity_.class));
        activity.finish();
    }
}
