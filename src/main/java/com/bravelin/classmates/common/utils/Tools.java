package com.bravelin.classmates.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.widget.Toast;

import com.bravelin.classmates.application.AppConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small shared helpers: null-safe reads from JSON objects and database cursors, the input checks
 * of the login and register forms (mobile, 6-digit code, 6-16 character password, id card),
 * date parsing, dip conversion and a toast on the application context.
 */
public class Tools {

    /** The value as text; "" when the object is null or the key is missing or JSON null. */
    public static String getJsonString(JSONObject json, String key) {
        if (json == null || json.isNull(key)) {
            return "";
        }
        return json.optString(key, "");
    }

    public static int getJsonInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key);
    }

    public static boolean getJsonBoolean(JSONObject json, String key) {
        return json != null && json.optBoolean(key);
    }

    /** The array under key, or null when it is missing or not an array. */
    public static JSONArray getJsonArray(JSONObject json, String key) {
        return json == null ? null : json.optJSONArray(key);
    }

    /** The text of the named column in the cursor's current row; null when there is no such column. */
    public static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    /** Eleven digits starting with 1. */
    public static boolean isAvailableMobile(String mobile) {
        return mobile != null && Pattern.matches("1\\d{10}", mobile);
    }

    /** A verification code is six digits. */
    public static boolean isAvailableCode(String code) {
        return code != null && Pattern.matches("\\d{6}", code);
    }

    /** A password is 6 to 16 characters with no spaces. */
    public static boolean isAvailablePassword(String password) {
        return password != null && Pattern.matches("\\S{6,16}", password);
    }

    /** A resident id card number: 15 digits, or 17 digits followed by a digit or X. */
    public static boolean isAvailableIdCard(String idCard) {
        return idCard != null && Pattern.matches("\\d{15}|\\d{17}[\\dXx]", idCard);
    }

    /** Parses "yyyy-MM-dd"; null when the text is not such a date. */
    public static Date parseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void showToast(String msg) {
        Toast.makeText(AppConfig.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
