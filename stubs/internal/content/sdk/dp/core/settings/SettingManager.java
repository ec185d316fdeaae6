package internal.content.sdk.dp.core.settings;

/** Stands for the DP content SDK's settings (none are loaded): the draw ad code ids and the scenes' draw categories. */
public final class SettingManager {
    private static final SettingManager INSTANCE = new SettingManager();
    public final Settings settings = new Settings();
    public volatile java.util.Map<String, String> sceneDrawCategories;

    public static SettingManager getInstance() {
        return INSTANCE;
    }

    /** The loaded settings' values. */
    public static class Settings {
        public String drawAdCodeId;
        public String drawNativeAdCodeId;
    }
}
