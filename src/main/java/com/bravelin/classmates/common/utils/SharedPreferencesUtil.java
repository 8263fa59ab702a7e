package com.bravelin.classmates.common.utils;

import android.content.SharedPreferences;

import com.bravelin.classmates.application.AppConfig;

/**
 * Typed key/value store on the app's settings preferences (AppConfig.getSettingsPreferences()).
 * The type of a value is the type of the default given to getParam or the value given to setParam:
 * String, Integer, Boolean, Float or Long.
 */
public class SharedPreferencesUtil {

    public static void setParam(String key, Object value) {
        SharedPreferences.Editor editor = AppConfig.getSettingsPreferences().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object getParam(String key, Object defaultValue) {
        SharedPreferences sp = AppConfig.getSettingsPreferences();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
