package sdk.dp.shared.internal.core.config;

/** Stands for the DP content SDK's global values of its video part: the debug flag and the app id (none loaded). */
public final class ErrorThrower {
    public static volatile boolean debug;
    public static volatile String appId;
}
