package sdk.feed.video.internal.DrawFeedPage.model;

import org.json.JSONObject;

/** Stands for the DP content SDK's video model: its JSON, video id and duration in seconds. */
public class VideoModel2 {
    public JSONObject rawJson;
    public String videoId;
    public float videoDuration;
}
