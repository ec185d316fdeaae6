package dpsdk.lib.impl.core.base.utils;

import android.util.Log;

/** Stands for the DP content SDK's debug log of its detail pages: an error line under a tag. */
public final class DebugLog {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
