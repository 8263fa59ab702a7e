// Stand-in for the Bugly crash report SDK's CrashReport (stubs/sdk; Maven Central serves Bugly only as AARs): records
// each uncaught exception to the log under the tag "CrashReport", then hands it on to the handler that was there before.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    private static final String TAG = "CrashReport";

    public static void initCrashReport(Context context, final String appId, final boolean isDebug) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                Log.e(TAG, "crash in " + thread.getName() + " (app " + appId + ")", error);
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            }
        });
        if (isDebug) {
            Log.d(TAG, "initCrashReport " + appId);
        }
    }
}
