package com.bravelin.classmates.common.cache;

import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

/**
 * Hands out the caches: the GlobalCache of the application (AppConfig's context), and the
 * UserCache of the current user (made anew when the signed-in user changes).
 */
public class CacheManager {

    private static GlobalCache sGlobalCache;
    private static UserCache sUserCache;

    public static synchronized GlobalCache getGlobalCache() {
        if (sGlobalCache == null || sGlobalCache.mContext != AppConfig.getAppContext()) {
            sGlobalCache = new GlobalCache(AppConfig.getAppContext());
        }
        return sGlobalCache;
    }

    public static synchronized UserCache getUserCache() {
        UserInfo user = CurrentUserManager.getCurrentUser();
        String userId = user == null ? null : user.getUID();
        if (sUserCache == null || !java.util.Objects.equals(userId, sUserCache.getUserId())) {
            sUserCache = new UserCache();
        }
        return sUserCache;
    }
}
