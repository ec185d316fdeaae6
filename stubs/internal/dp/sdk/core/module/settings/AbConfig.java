package internal.dp.sdk.core.module.settings;

/** Stands for the DP content SDK's A/B settings: the personal-recommendation switch (1 on, 0 off). */
public final class AbConfig {
    private static final AbConfig INSTANCE = new AbConfig();
    public final Values values = new Values();

    public static AbConfig getInstance() {
        return INSTANCE;
    }

    public void setPersonalRec(int value) {
        values.personalRec = value;
    }

    /** The settings' values. */
    public static final class Values {
        public volatile int personalRec = 1;
    }
}
