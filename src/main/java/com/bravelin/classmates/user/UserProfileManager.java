/*
 * Holds the application context, taken once from AppConfig when the class is first initialized,
 * and a private accessor for the user cache from CacheManager.
 */
package com.bravelin.classmates.user;

import android.content.Context;

import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.cache.CacheManager;
import com.bravelin.classmates.common.cache.UserCache;

/**
 * 这是一个用户数据缓存的类
 */
public class UserProfileManager {

    private static Context sContext;

    static {
        // Assigned only here, so later changes to AppConfig's context are not seen by this class.
        sContext = AppConfig.getAppContext();
    }

    private static UserCache getCache() {
        return CacheManager.getUserCache();
    }
}
