/*
 * Runs when the app process starts: it keeps the application Context in a public static field for
 * code that has no Context of its own, then starts the JPush push client with debug logging off.
 */
package com.bravelin.classmates;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.LinkedList;
import java.util.List;

/**
 * 提供Application静态对象
 *
 */
public class MyApplication extends Application {

    /** Activity列表 */
    @SuppressWarnings("unused")
    private static List<Activity> activityList = new LinkedList<Activity>();

    /** 上下文 */
    public static Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before JPush starts, so code that reads this field, such as
        // WelcomeActivity.onCreate, finds it filled.
        applicationContext = getApplicationContext();
        JPushInterface.setDebugMode(false); 		//设置开启日志,发布时请关闭日志
        JPushInterface.init(applicationContext);     		// 初始化 JPush
    }
}
