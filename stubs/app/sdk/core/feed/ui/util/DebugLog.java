package app.sdk.core.feed.ui.util;

import android.util.Log;

/** Stands for the DP content SDK's debug log: a debug line under a tag, with an optional error. */
public class DebugLog {
    public static void d(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
