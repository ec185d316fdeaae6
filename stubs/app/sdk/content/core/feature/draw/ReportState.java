package app.sdk.content.core.feature.draw;

import app.sdk.content.core.feature.base.ListenerBase;

/** Stands for the DP content SDK's draw feed presenter (not served): whether more items can load. */
public class ReportState extends ListenerBase {
    public boolean hasMore = true;
}
