package sdk.dp.shared.internal.core.model;

/** Stands for the DP content SDK's video address of a feed item: its video id and file hash. */
public class VideoUrl {
    public String vid;
    public String fileHash;
}
