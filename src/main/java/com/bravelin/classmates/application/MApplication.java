/*
 * Sets up process-wide services when the app starts and exposes some of them through static
 * fields. The crash handler is installed first, so failures later in setup are logged too.
 * onCreate then stores the app context, creates the shared location service, keeps the telephony
 * and activity managers, runs AppConfig.init and opens the database. Next comes the version check,
 * followed by push and crash reporting.
 */
package com.bravelin.classmates.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import cn.jpush.android.api.JPushInterface;

import com.bravelin.classmates.common.location.LocationService;
import com.bravelin.classmates.db.DBHelper;
import com.tencent.bugly.crashreport.CrashReport;

public class MApplication extends Application {

    public static Context appContext;

    /** The location client the screens share; set in onCreate. */
    public static LocationService locationService;

    public static TelephonyManager getTelephonyManager() {
        return telephonyManager;
    }

    private static TelephonyManager telephonyManager;
    private static ActivityManager activityManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // 设置Thread Exception Handler，出现异常时记录错误日志，然后退出应用。
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        appContext = getApplicationContext();
        locationService = new LocationService(appContext);
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        AppConfig.init(this.getApplicationContext());
        DBHelper.openDBInstance();
        // Must run after AppConfig.init, since the check uses AppConfig's package info, HTTP
        // client and server URL.
        VersionChecker.checkVersion();

        JPushInterface.setDebugMode(true);    // 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);        // 初始化 JPush

        // 初始化腾讯错误跟踪系统
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

}
