package sdk.feed.video.internal.DrawFeedPage.model;

/** Stands for the DP content SDK's video url: its main url and file hash. */
public class VideoUrl {
    public String mainUrl;
    public String fileHash;
}
