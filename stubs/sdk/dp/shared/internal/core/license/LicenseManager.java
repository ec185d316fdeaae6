package sdk.dp.shared.internal.core.license;

/** Stands for the video engine's licence manager (the licence is not carried): the listener it reports to. */
public final class LicenseManager {
    private static final LicenseManager INSTANCE = new LicenseManager();
    public LicenseListener listener;

    public static LicenseManager getInstance() {
        return INSTANCE;
    }

    /** Hears the licence check. */
    public interface LicenseListener {
    }
}
