package sdk.dp.shared.internal.core.model;

import java.util.ArrayList;
import java.util.List;

/** Stands for the DP content SDK's video addresses of a feed item. */
public class VideoUrlList {
    public List<VideoUrl> urls = new ArrayList<>();
}
