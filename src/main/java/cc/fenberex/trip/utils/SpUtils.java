package cc.fenberex.trip.utils;

import android.content.Context;

/**
 * Flags kept in the "config" shared preferences file.
 */
public class SpUtils {
    private static final String NAME = "config";

    /**
     * False when the key has never been written.
     */
    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
