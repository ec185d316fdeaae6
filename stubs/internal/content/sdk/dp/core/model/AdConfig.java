package internal.content.sdk.dp.core.model;

/** Stands for the DP content SDK's global ad config: the draw ad code ids that replace a host's own. */
public class AdConfig {
    public String adCodeId;
    public String nativeAdCodeId;
}
