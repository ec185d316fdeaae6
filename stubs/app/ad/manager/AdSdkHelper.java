// Stand-in for the ad platform SDK's helper that hands out loaded ads by placement id (the SDK is not
// served): it loads no ads, so it holds only the ads that a test hands it.
package app.ad.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdSdkHelper {
    private static final AdSdkHelper INSTANCE = new AdSdkHelper();

    /** The loaded ads by placement id, each handed out once. */
    public final Map<String, AdParam> readyParams = new ConcurrentHashMap<>();

    public static AdSdkHelper getInstance() {
        return INSTANCE;
    }

    public boolean isADReady(String placementId) {
        return readyParams.containsKey(placementId);
    }

    /** Hands out the loaded ad of [placementId] and forgets it, or null when none is loaded. */
    public AdParam getReadyParam(String placementId) {
        return readyParams.remove(placementId);
    }
}
