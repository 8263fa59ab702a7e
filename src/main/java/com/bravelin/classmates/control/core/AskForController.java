package com.bravelin.classmates.control.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.bravelin.classmates.ui.base.ActivityStackManager;

/**
 * The values the older screens keep between visits (the user's verification state, the chosen
 * city, the versions and checksums of the downloaded lists), in the "askfor" preferences.
 */
public class AskForController {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("askfor", Context.MODE_PRIVATE);
    }

    private static void save(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    private static String read(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /** The user's real-name verification state (IDSTATE) as the server last gave it. */
    public static void saveStatus(Context context, String status) {
        save(context, "IDSTATE", status);
    }

    public static String getStatus(Context context) {
        return read(context, "IDSTATE");
    }

    public static String getCertState(Context context) {
        return getStatus(context);
    }

    /** The checksums of the list files (cities, colleges, schools, provinces) copied from the assets. */
    public static void saveCityMd5(Context context, String md5) {
        save(context, "CITY_MD5", md5);
    }

    public static void saveCollageMd5(Context context, String md5) {
        save(context, "COLLAGE_MD5", md5);
    }

    public static void saveSchoolMd5(Context context, String md5) {
        save(context, "SCHOOL_MD5", md5);
    }

    public static void saveProvinceMd5(Context context, String md5) {
        save(context, "PROVINCE_MD5", md5);
    }

    /** The invitations count the screen was opened with becomes the count the user has seen. */
    public static void handleNumber(Context context, String number) {
        if (number != null) {
            save(context, "OFFER_NUM", number);
        }
    }

    /** The replies count the "my work" screen was opened with becomes the count the user has seen. */
    public static void requestAskFor(Context context, String number) {
        if (number != null) {
            save(context, "INTERVIEW_NUM", number);
        }
    }

    /** Puts the screen on the app's activity stack, so it is finished with the others on exit. */
    public static void bindActivity(Activity activity) {
        ActivityStackManager.getInstance().pushActivity(activity);
    }
}
