/*
 * Keeps profile strings in one private SharedPreferences file, with one fixed key per value. Each
 * public save/get pair goes through the private save and get, which reach the file through the
 * application context, so a passed Activity is not kept. Values are stored as given, with no check
 * or conversion.
 */
package com.bravelin.classmates.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's stored values: real name, id-card state, Zhima open id, GPS city and the
 * cloud storage (OSS) paths of the avatar, the three resume photos and the two id-card photos.
 * Each getter gives "" until its value is saved.
 */
public class Sharedprences {

    /**
     * The preferences file name. It does not clash with the user_profile.db database, because the
     * platform keeps preferences and databases in separate folders.
     */
    private static final String FILE = "user_profile";

    /**
     * These strings are the stored key names. Changing one leaves data saved under the old name
     * unread.
     */
    private static final String REAL_NAME = "real_name";
    private static final String ID_STATE = "id_state";
    private static final String OPEN_ID = "zhima_open_id";
    private static final String GPS_CITY = "gps_city";
    private static final String AVATOR_OSS = "avator_oss_path";
    private static final String AVATOR_UPLOAD_OSS = "avator_upload_oss_path";
    private static final String IMG1_OSS = "img1_oss_path";
    private static final String IMG2_OSS = "img2_oss_path";
    private static final String IMG3_OSS = "img3_oss_path";
    private static final String IMG1_UPLOAD_OSS = "img1_upload_oss_path";
    private static final String IMG2_UPLOAD_OSS = "img2_upload_oss_path";
    private static final String IMG3_UPLOAD_OSS = "img3_upload_oss_path";
    private static final String IDCARD1_OSS = "idcard_one_oss_path";
    private static final String IDCARD2_OSS = "idcard_two_oss_path";

    private static SharedPreferences prefs(Context context) {
        // The application context keeps a short-lived context such as an Activity out of the
        // lookup. The platform holds one instance per file name, so repeated calls share it.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static void save(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // right after a save sees the new value. Saving null removes the key.
        prefs(context).edit().putString(key, value).apply();
    }

    private static String get(Context context, String key) {
        // The default "" covers a key never saved, a removed key and an empty saved value alike,
        // so callers cannot tell these apart.
        return prefs(context).getString(key, "");
    }

    public static void saveRealName(Context context, String value) { save(context, REAL_NAME, value); }
    public static String getRealName(Context context) { return get(context, REAL_NAME); }

    public static void saveIdState(Context context, String value) { save(context, ID_STATE, value); }
    public static String getIdState(Context context) { return get(context, ID_STATE); }

    public static void saveOpenId(Context context, String value) { save(context, OPEN_ID, value); }
    public static String getOpenId(Context context) { return get(context, OPEN_ID); }

    public static void saveGpsCity(Context context, String value) { save(context, GPS_CITY, value); }
    public static String getGpsCity(Context context) { return get(context, GPS_CITY); }

    /**
     * The avatar and each image have two independent keys, an OSS path and an upload OSS path;
     * saving one never changes the other.
     */
    public static void saveAvatorOSSPath(Context context, String value) { save(context, AVATOR_OSS, value); }
    public static String getAvatorOSSPath(Context context) { return get(context, AVATOR_OSS); }

    public static void saveAvatorUploadOSSPath(Context context, String value) { save(context, AVATOR_UPLOAD_OSS, value); }
    public static String getAvatorUploadOSSPath(Context context) { return get(context, AVATOR_UPLOAD_OSS); }

    public static void saveIMG1OSSPath(Context context, String value) { save(context, IMG1_OSS, value); }
    public static String getIMG1OSSPath(Context context) { return get(context, IMG1_OSS); }

    public static void saveIMG2OSSPath(Context context, String value) { save(context, IMG2_OSS, value); }
    public static String getIMG2OSSPath(Context context) { return get(context, IMG2_OSS); }

    public static void saveIMG3OSSPath(Context context, String value) { save(context, IMG3_OSS, value); }
    public static String getIMG3OSSPath(Context context) { return get(context, IMG3_OSS); }

    public static void saveIMG1OSSUPLOADPath(Context context, String value) { save(context, IMG1_UPLOAD_OSS, value); }
    public static String getIMG1OSSUPLOADPath(Context context) { return get(context, IMG1_UPLOAD_OSS); }

    public static void saveIMG2OSSUPLOADPath(Context context, String value) { save(context, IMG2_UPLOAD_OSS, value); }
    public static String getIMG2OSSUPLOADPath(Context context) { return get(context, IMG2_UPLOAD_OSS); }

    public static void saveIMG3OSSUPLOADPath(Context context, String value) { save(context, IMG3_UPLOAD_OSS, value); }
    public static String getIMG3OSSUPLOADPath(Context context) { return get(context, IMG3_UPLOAD_OSS); }

    /** The id-card photo paths are saved at sign-in and used both by the Alipay and the pay-password reset uploads. */
    public static void saveIdCardOneForAlipayOSSPath(Context context, String value) { save(context, IDCARD1_OSS, value); }
    public static String getIdCardOneForAlipayOSSPath(Context context) { return get(context, IDCARD1_OSS); }
    /**
     * Reads IDCARD1_OSS, the key that saveIdCardOneForAlipayOSSPath writes. No method writes a
     * reset-only key.
     */
    public static String getIdCardOneForResetPwdOSSPath(Context context) { return get(context, IDCARD1_OSS); }

    public static void saveIdCardTwoForAlipayOSSPath(Context context, String value) { save(context, IDCARD2_OSS, value); }
    public static String getIdCardTwoForAlipayOSSPath(Context context) { return get(context, IDCARD2_OSS); }
    /**
     * Also reads IDCARD2_OSS, the same key as its Alipay getter.
     */
    public static String getIdCardTwoForResetPwdOSSPath(Context context) { return get(context, IDCARD2_OSS); }
}
