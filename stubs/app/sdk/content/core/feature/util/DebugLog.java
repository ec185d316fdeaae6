package app.sdk.content.core.feature.util;

import android.util.Log;

/** Stands for the DP content SDK's debug log: an error line under a tag, with its cause. */
public class DebugLog {
    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
