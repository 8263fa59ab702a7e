// Stand-in for the Umeng analytics SDK's MobclickAgent (stubs/sdk): records the sessions, pages and events it is given
// by writing each one to the log under the tag "MobclickAgent" (nothing is sent anywhere).
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";
    private static final Map<String, Long> started = new HashMap<String, Long>();
    private static boolean activityDurationTrack = true;

    public static void onResume(Context context) {
        if (activityDurationTrack) {
            start("activity " + name(context));
        }
    }

    public static void onPause(Context context) {
        if (activityDurationTrack) {
            end("activity " + name(context));
        }
    }

    public static void onPageStart(String page) {
        start("page " + page);
    }

    public static void onPageEnd(String page) {
        end("page " + page);
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, "event " + eventId + " label=" + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.i(TAG, "event " + eventId + " " + attributes);
    }

    /** false: activities are not counted as pages by onResume/onPause (the app counts pages itself). */
    public static void openActivityDurationTrack(boolean track) {
        activityDurationTrack = track;
    }

    public static void updateOnlineConfig(Context context) {
        Log.i(TAG, "online config: none");
    }

    /** Closes every open page and activity before the process is killed. */
    public static void onKillProcess(Context context) {
        for (String key : started.keySet().toArray(new String[0])) {
            end(key);
        }
        Log.i(TAG, "kill process");
    }

    private static String name(Context context) {
        return context == null ? "null" : context.getClass().getName();
    }

    private static synchronized void start(String key) {
        started.put(key, SystemClock.elapsedRealtime());
        Log.i(TAG, key + " start");
    }

    private static synchronized void end(String key) {
        Long since = started.remove(key);
        Log.i(TAG, key + " end" + (since == null ? "" : " after " + (SystemClock.elapsedRealtime() - since) + " ms"));
    }
}
