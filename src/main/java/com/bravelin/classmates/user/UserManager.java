package com.bravelin.classmates.user;

import android.content.Context;

/**
 * The older screens' view of the signed-in user: the same session the program keeps in
 * CurrentUserManager.
 */
public class UserManager {

    private static UserManager instance;

    public static synchronized UserManager getInstance(Context context) {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /** The signed-in user, or null. */
    public UserInfo getUser() {
        return CurrentUserManager.getCurrentUser();
    }

    public UserInfo getCurrentUser() {
        return getUser();
    }

    public UserInfo getUserInfo() {
        return getUser();
    }

    public void setUser(UserInfo user) {
        CurrentUserManager.setCurrentUser(user);
    }

    public boolean isLogin() {
        return getUser() != null;
    }

    public boolean isLoggedIn() {
        return isLogin();
    }
}
