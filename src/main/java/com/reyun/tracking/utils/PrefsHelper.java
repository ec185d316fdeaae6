/*
 * Reads SharedPreferences synchronously and returns the caller's default for a missing key or on
 * an exception. Writes go to the Tracking WorkerLooper as PutLongTask or PutStringTask, so a value
 * written through putLongAsync or putStringAsync may not be visible to an immediate read.
 */
package com.reyun.tracking.utils;

import android.content.Context;

import com.reyun.tracking.common.ExecutorType;
import com.reyun.tracking.sdk.WorkerLooper;

public class PrefsHelper {
    public static long getLongPref(Context context, String prefsName, String key, long defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        try {
            return context.getSharedPreferences(prefsName, 0).getLong(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String getStringPref(Context context, String prefsName, String key) {
        return getStringPrefOrDefault(context, prefsName, key, "_default_");
    }

    /**
     * A null context yields "unknown" rather than defaultValue, unlike getLongPref, so
     * getStringPref returns "unknown" when there is no context and "_default_" for a missing key.
     */
    public static String getStringPrefOrDefault(Context context, String prefsName, String key, String defaultValue) {
        if (context == null) {
            return "unknown";
        }
        try {
            return context.getSharedPreferences(prefsName, 0).getString(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static void putLongAsync(Context context, String prefsName, String key, long value) {
        final WorkerLooper instance = WorkerLooper.getInstance(ExecutorType.Tracking);
        instance.post(new PutLongTask(context, prefsName, key, value));
    }

    public static void putStringAsync(Context context, String prefsName, String key, String value) {
        final WorkerLooper instance = WorkerLooper.getInstance(ExecutorType.Tracking);
        instance.post(new PutStringTask(context, prefsName, key, value));
    }
}
