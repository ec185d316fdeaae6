// Stand-in for the ad mediation SDK's app config (the SDK is not served): no config is loaded, so
// it holds the SDK's defaults.
package app.ad.base.context.config;

/** The ad layer's app config. */
public final class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    /** 0: the banner takes half the long side; else it fills the width on a tall screen. */
    public int bannerStyle = 1;

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}
