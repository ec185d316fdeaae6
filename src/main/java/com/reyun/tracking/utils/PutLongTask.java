/*
 * Writes one long into the named private SharedPreferences file. PrefsHelper.putLongAsync posts it
 * to the Tracking WorkerLooper, and a null context or any exception turns it into a silent no-op.
 */
package com.reyun.tracking.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class PutLongTask implements Runnable {
    public final Context context;
    public final String prefsName;
    public final String key;
    public final long longValue;

    public PutLongTask(Context context, String prefsName, String key, long longValue) {
        this.context = context;
        this.prefsName = prefsName;
        this.key = key;
        this.longValue = longValue;
    }

    public void run() {
        if (context == null) {
            return;
        }
        try {
            final SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, 0).edit();
            edit.putLong(key, longValue);
            // commit blocks until the write finishes, which only holds up the worker that runs
            // this task.
            edit.commit();
        } catch (Exception ignored) {
        }
    }
}
