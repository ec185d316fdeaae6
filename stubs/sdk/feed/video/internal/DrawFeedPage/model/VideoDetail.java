package sdk.feed.video.internal.DrawFeedPage.model;

import java.util.ArrayList;

/** Stands for the DP content SDK's video detail: poster, duration in seconds and the video urls. */
public class VideoDetail {
    public String posterUrl;
    public float videoDuration;
    public ArrayList<VideoUrl> videoUrls;
}
