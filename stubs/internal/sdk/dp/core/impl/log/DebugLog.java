package internal.sdk.dp.core.impl.log;

import android.util.Log;

/** Stands for the DP SDK's debug log: an error line under a tag, with its cause. */
public final class DebugLog {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
