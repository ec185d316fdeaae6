package internal.content.sdk.dp.core.model;

/**
 * Stands for the DP content SDK's feed entry as the factory's entries read it (the parsed feed item
 * extends it): its category, cell type, video flag and the API stream's sender.
 */
public class Feed extends dpsdk.lib.impl.core.base.model.FeedItemInfo {
    public String categoryName;
    public int cellType;
    public boolean hasVideo;
    public boolean apiStream;
    public String fromUserId;
    public int fromUserType;

    public boolean isVideo() {
        return hasVideo;
    }
}
