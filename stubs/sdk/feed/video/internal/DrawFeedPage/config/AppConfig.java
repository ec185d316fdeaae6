package sdk.feed.video.internal.DrawFeedPage.config;

/**
 * Stands for the DP content SDK's config: the partner and secure key from the config the SDK was
 * started with (set by its engine start), and the privacy settings (phone state may be read, no
 * imei given, teenager mode off).
 */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static String PARTNER;
    public static String SIGNATURE_KEY;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getImei() {
        return null;
    }

    public boolean isTeenagerMode() {
        return false;
    }
}
