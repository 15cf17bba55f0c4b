/*
 * Sends messages to Log.d under the fixed tag "DebugLog", and skips the call when
 * BuildConfig.DEBUG is false.
 */
package cc.fenberex.trip.utils;

import android.util.Log;

import cc.fenberex.trip.BuildConfig;

/**
 * Logs only in debug builds.
 */
public class DebugLog {
    private static final String TAG = "DebugLog";

    public static void d(String msg) {
        if (BuildConfig.DEBUG)
            Log.d(TAG, msg);
    }
}
