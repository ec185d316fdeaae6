package sdk.feed.video.internal.DrawFeedPage.companion;

/**
 * Stands for the DP content SDK's A/B settings as its feed request reads them: the personal
 * recommendation mode (1 on, 0 off), as the SDK's settings hold it (set through DPUpdate).
 */
public final class AbConfig {
    private static final AbConfig INSTANCE = new AbConfig();

    public final Settings settings = new Settings();

    public static AbConfig getConfig() {
        INSTANCE.settings.personalRecMode = internal.dp.sdk.core.module.settings.AbConfig.getInstance().values.personalRec;
        return INSTANCE;
    }

    /** The settings' values. */
    public static final class Settings {
        public int personalRecMode = 1;
    }
}
