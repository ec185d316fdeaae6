// Stand-in for the ad mediation SDK's main-thread handler (the SDK is not served).
package app.ad.base.core.util;

import android.os.Handler;
import android.os.Looper;

/** The handler of the main thread. */
public final class MainThread {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
