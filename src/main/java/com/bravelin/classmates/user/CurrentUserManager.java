/*
 * Keeps the logged-in user in the global cache under one fixed key, with static methods to read,
 * replace and remove it. No state lives in the class itself.
 */
package com.bravelin.classmates.user;

import com.bravelin.classmates.common.cache.CacheManager;

/**
 * 这是一个保存当前登陆用户信息的类
 */
public class CurrentUserManager {

    /**
     * Shared by all three methods, so they always act on the same cache entry.
     */
    public static final String CACHE_KEY_CURRENT_USER = "current_user";

    /**
     * 清除当前用户信息
     */
    public static void clearCurrentUser() {
        CacheManager.getGlobalCache().remove(CACHE_KEY_CURRENT_USER);
    }

    /**
     * 获取当前用户信息
     */
    public static UserInfo getCurrentUser() {
        // Because of the cast, anything other than a UserInfo stored under this key throws
        // ClassCastException here.
        return (UserInfo) CacheManager.getGlobalCache().getCache(CACHE_KEY_CURRENT_USER);
    }

    /**
     * 设置当前用户信息
     */
    public static UserInfo setCurrentUser(UserInfo user) {
        // Returns its argument, so a caller can store and use the user in one expression.
        CacheManager.getGlobalCache().putCache(CACHE_KEY_CURRENT_USER, user);
        return user;
    }
}
