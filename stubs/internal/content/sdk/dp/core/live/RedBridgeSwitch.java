package internal.content.sdk.dp.core.live;

/** Stands for the DP content SDK's red bridge switch: on when the reward bridge is carried (it is not). */
public final class RedBridgeSwitch {
    public static volatile boolean enabled;
}
