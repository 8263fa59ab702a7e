package com.bravelin.classmates.common.utils;

import android.util.Log;

import com.bravelin.classmates.application.AppConfig;

/**
 * Log helper: debug and info lines are written only when res/raw/config sets isDebug=true
 * (AppConfig.debug); errors are always written.
 */
public class LogUtil {

    public static void debug(String tag, String msg) {
        if (AppConfig.debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (AppConfig.debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
