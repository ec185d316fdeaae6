package internal.content.sdk.dp.core.util;

import android.util.Log;

/** Stands for the DP content SDK's debug log: debug and info lines under a tag, with their cause. */
public final class DebugLog {
    public static void d(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }

    public static void i(String tag, String message, Throwable error) {
        Log.i(tag, message, error);
    }
}
