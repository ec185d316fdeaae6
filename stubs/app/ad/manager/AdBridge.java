// Stand-in for the ad platform SDK's bridge to its own ad activity (the SDK is not served): the
// SDK's activity is never started, so the bridge has none, and closing a position closes the
// manager's native view there.
package app.ad.manager;

import android.app.Activity;

/** The SDK's own ad activity and its ads by position. */
public final class AdBridge {

    private static final AdBridge INSTANCE = new AdBridge();

    public static AdBridge getInstance() {
        return INSTANCE;
    }

    /** The SDK's activity: none is started. */
    public Activity getActivity() {
        return null;
    }

    public void closeAD(String positionName) {
        AdManager.getManager().closeYuansAd(positionName);
    }
}
