package sdk.dp.shared.internal.core.utils;

import android.util.Log;

/** Stands for the DP content SDK's debug log of its video part. */
public final class DebugLog {
    public static void d(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
