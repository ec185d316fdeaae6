package internal.content.sdk.dp.core.log;

import android.util.Log;

/** Stands for the DP content SDK's debug log: a line under a tag, with its cause. */
public class DebugLog {
    public static void log(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
