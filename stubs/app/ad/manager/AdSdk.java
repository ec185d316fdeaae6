// Stand-in for the ad platform SDK's entry (the SDK is not served): a single instance with nothing to start.
package app.ad.manager;

public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();

    public static AdSdk getInstance() {
        return INSTANCE;
    }
}
