/*
 * Thin wrappers that store and read string and int values by key, each going through one private
 * helper.
 */
package com.quamevo.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's default shared preferences, so any context of the app sees the same
 * values.
 */
public class SharePreferenceUtil {

    public static void setString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value without waiting on I/O.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        // A missing key returns defValue; a key stored under another type makes SharedPreferences
        // throw ClassCastException.
        return getPreferences(context).getString(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
