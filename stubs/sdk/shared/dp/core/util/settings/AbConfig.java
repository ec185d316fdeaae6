package sdk.shared.dp.core.util.settings;

/** Stands for the DP SDK's A/B settings: no settings are loaded, so each value is unset. */
public class AbConfig {
    private static final AbConfig INSTANCE = new AbConfig();

    public final Settings settings = new Settings();

    public static AbConfig getInstance() {
        return INSTANCE;
    }

    /** The settings' values. */
    public static class Settings {
        public String refreshColor;
    }
}
