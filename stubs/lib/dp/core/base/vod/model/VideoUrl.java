package lib.dp.core.base.vod.model;

/** Stands for the DP content SDK's playable address: its URL and file hash. */
public class VideoUrl {
    public String url;
    public String fileHash;
}
