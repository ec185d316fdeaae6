package app.draw.core.content.feed.settings;

/** Stands for the DP content SDK's scene settings under the draw banner's names (not served): no settings loaded, so the draw page's ad ids are unset. */
public final class SceneConfig {
    private static final SceneConfig INSTANCE = new SceneConfig();

    public final Config config = new Config();

    public static SceneConfig getInstance() {
        return INSTANCE;
    }

    public static final class Config {
        public String categoryId;
        public String sourceType;
    }
}
