package lib.dp.core.base.vod.util;

import android.util.Log;

/** Stands for the DP content SDK's debug log of its player. */
public final class DebugLog {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
