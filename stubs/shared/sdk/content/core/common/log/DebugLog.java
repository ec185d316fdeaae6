package shared.sdk.content.core.common.log;

import android.util.Log;

/** Stands for the DP content SDK's debug log of its web screens: an error line under a tag, with its cause. */
public final class DebugLog {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
