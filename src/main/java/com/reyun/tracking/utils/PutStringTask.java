/*
 * Writes one String into the named private SharedPreferences file. PrefsHelper.putStringAsync
 * posts it to the Tracking WorkerLooper, and a null context or any exception makes it do nothing
 * without reporting an error.
 */
package com.reyun.tracking.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class PutStringTask implements Runnable {
    public final Context context;
    public final String prefsName;
    public final String key;
    public final String stringValue;

    public PutStringTask(Context context, String prefsName, String key, String stringValue) {
        this.context = context;
        this.prefsName = prefsName;
        this.key = key;
        this.stringValue = stringValue;
    }

    public void run() {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            edit.putString(key, stringValue);
            // commit blocks until the write is done, so the write completes before the worker
            // moves on to its next task.
            edit.commit();
        } catch (Exception ignored) {

        }
    }
}
