/*
 * Keeps process-wide settings in static fields that init fills. init stores the app context, loads
 * key=value properties from the raw resource named "config", reads the isDebug flag, gets the
 * shared MeHttpUtil, and clears the current user. The other methods read those fields, so they
 * need init to have run first; before that, appContext and config are null. buildUrl joins the
 * appserver.url property and a path. The settings preferences, package info and data directory
 * path all come from the stored context.
 */
package com.bravelin.classmates.application;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.minonex.http.MeHttpUtil;
import com.bravelin.classmates.user.CurrentUserManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AppConfig {
    private static Properties config;
    private static float unsetFloatValue = -1f;
    private static int unsetIntValue = -1;
    private static int unsetIntValueF = -1;

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    private static MeHttpUtil httpUtil;

    public static String buildUrl(String url) {
        return getServerUrl() + url;
    }

    public static void init(Context context) {
        appContext = context;
        // Must come before the isDebug read below, which reads config.
        loadConfig();

        // Boolean.valueOf is true only for "true" in any case; a missing key or any other text
        // gives false.
        debug = Boolean.valueOf(config.getProperty("isDebug", "false"));
        httpUtil = MeHttpUtil.getInstance(context);
        CurrentUserManager.clearCurrentUser();
    }

    public static String getServerUrl() {
        // If the key is absent, the default is used. This includes the case where loading the file
        // failed and left config empty.
        return config.getProperty("appserver.url", "");
    }

    @SuppressLint("SdCardPath")
    public static String getDataDirectory() {
        // Built from the package name as a path with no leading slash, not asked from the context.
        return "data/data/" + appContext.getPackageName();
    }

    // 查询当前应用程序设定
    public static SharedPreferences getSettingsPreferences() {
        return appContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean debug = false;

    public static PackageInfo getPackageInfo() {
        PackageManager p = appContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // If the package name is not found, the exception is swallowed and null is returned,
            // so callers must handle null.
            packageInfo = p.getPackageInfo(appContext.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo;
    }

    public static MeHttpUtil getHttpUtil() {
        return httpUtil;
    }

    private static Properties loadConfig() {
        config = new Properties();
        InputStream in = null;
        try {
            // getIdentifier returns 0 when no such resource exists. Opening id 0 then throws,
            // which the catch logs, leaving config empty.
            int id = appContext.getResources().getIdentifier("config", "raw", appContext.getPackageName());
            in = appContext.getResources().openRawResource(id);
            config.load(in);
        } catch (Exception e) {
            Log.e(AppConfig.class.getName(), "Could not find the properties file.", e);
        } finally {
            // The stream is closed in finally, so it is closed whether loading succeeded or
            // failed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return config;
    }
}
