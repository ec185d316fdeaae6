// Stand-in for the ad mediation SDK's UI helpers (the SDK is not served).
package app.ad.base.core.util;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;

/** The screen size of an activity, and work run on the main thread. */
public final class UiUtils {

    private UiUtils() {
    }

    public static ScreenSize getScreenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }

    /** Runs [runnable] now on the main thread, or posts it there. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MainThread.handler.post(runnable);
        }
    }
}
