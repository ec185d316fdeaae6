package sdk.feed.video.internal.DrawFeedPage.model;

/** Stands for the DP content SDK's music of an item: its album cover and title. */
public class MusicInfo {
    public String albumCover;
    public String title;
}
