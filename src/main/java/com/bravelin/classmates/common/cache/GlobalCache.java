package com.bravelin.classmates.common.cache;

import android.content.Context;

import java.io.File;

/**
 * App-wide values shared by the screens: the signed-in user, the saved mobile and password, the
 * auto-login and remember-password flags, the chosen city and the last GPS position. Kept in the
 * application's files/cache/global folder.
 */
public class GlobalCache extends BaseCache {

    final Context mContext;

    GlobalCache(Context context) {
        mContext = context;
    }

    @Override
    protected String getTAG() {
        return "GlobalCache";
    }

    @Override
    protected String getCacheDir() {
        return mContext.getFilesDir() + File.separator + "cache" + File.separator + "global";
    }
}
