package dpsdk.lib.impl.core.base.config;

/** Stands for the DP content SDK's A/B config (none is loaded): the host-view switch (1 lets a host add its own view to the detail page). */
public final class AbConfig {
    private static final AbConfig INSTANCE = new AbConfig();
    public final Config config = new Config();

    public static AbConfig getInstance() {
        return INSTANCE;
    }

    /** The loaded values. */
    public static class Config {
        public int otherViewSwitch;
    }
}
