package internal.content.sdk.dp.core.report;

import internal.content.sdk.dp.core.model.AdConfig;

/** Stands for the DP content SDK's global values: the app id and the ad config the SDK's settings give (none are loaded). */
public final class ErrorThrower {
    public static volatile String appId;
    public static volatile AdConfig adConfig;
}
