package internal.content.sdk.dp.core.live;

import internal.content.sdk.dp.core.plugin.LiveEntrance;

/** Stands for the DP content SDK's live entrance holder: the entrance the live plugin sets as it loads (never: the plugin is not carried). */
public final class LiveEntranceHolder {
    public static final LiveEntranceHolder instance = new LiveEntranceHolder();
    public static volatile LiveEntrance liveEntrance;
}
