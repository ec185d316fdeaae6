package sdk.dp.shared.internal.core.player;

/** Stands for the DP content SDK's video service: starts the video engine. */
public interface AppNotifyAdapter {
    void initVideo();
}
