package internal.core.log.util;

import android.util.Log;

/** Stands for the growth SDK's logger (not served): writes to the Android log at its level. */
public class Logger {
    public static int logLevel = 4;

    public static void d(String tag, String message) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (logLevel <= Log.INFO) {
            Log.i(tag, message);
        }
    }
}
