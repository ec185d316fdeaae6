package internal.core.adapter;

import com.bytedance.pangrowthsdk.PangrowthConfig;

/** Stands for the growth SDK's content SDK credentials (not served): read from its video settings. */
public class DpSdkConfigAdapter {
    private final PangrowthConfig config;

    public DpSdkConfigAdapter(PangrowthConfig config) {
        this.config = config;
    }

    public String getPartner() {
        return config.getVideoConfig() == null ? null : config.getVideoConfig().getDpPartner();
    }

    public String getSecureKey() {
        return config.getVideoConfig() == null ? null : config.getVideoConfig().getDpSecureKey();
    }
}
