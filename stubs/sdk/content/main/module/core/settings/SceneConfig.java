package sdk.content.main.module.core.settings;

/** Stands for the DP content SDK's scene settings (not served): no settings loaded, so the draw page ids are unset. */
public final class SceneConfig {
    private static final SceneConfig INSTANCE = new SceneConfig();

    public final Config config = new Config();

    public static SceneConfig getInstance() {
        return INSTANCE;
    }

    public static final class Config {
        public String drawPrimaryId;
        public String drawSecondaryId;
    }
}
