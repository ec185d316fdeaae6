package sdk.dp.shared.internal.core.model;

/** Stands for the DP content SDK's video of a feed item: its group, video id, and its addresses or video JSON. */
public class PhotoIds {
    public long groupId;
    public String videoId;
    public VideoUrlList urlList;
    public VideoJson videoJson;
}
