package dpsdk.lib.impl.core.base.model;

/**
 * Stands for the DP content SDK's feed item of its detail pages (not served): the item's group id
 * and whether its detail is the video page.
 */
public class FeedItemInfo extends internal.content.sdk.dp.core.model.FeedItemInfo {
    public Long groupId;
    public boolean isVideo;
}
