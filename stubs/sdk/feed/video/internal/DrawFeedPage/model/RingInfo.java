package sdk.feed.video.internal.DrawFeedPage.model;

/** Stands for the DP content SDK's ring (link badge) of an item: its icon link, title and title link. */
public class RingInfo {
    public String iconLink;
    public String title;
    public String titleLink;
}
