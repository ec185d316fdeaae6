package internal.content.sdk.dp.core.model;

/** Stands for the DP content SDK's feed item (not served; the feed is not carried): its title and view count. */
public class FeedItemInfo {
    public String title;
    public long viewCount;
}
