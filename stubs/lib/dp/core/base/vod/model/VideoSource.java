package lib.dp.core.base.vod.model;

import java.util.ArrayList;
import java.util.List;

/** Stands for the DP content SDK's playable source: its addresses, the first one played. */
public class VideoSource {
    public List<VideoUrl> urls = new ArrayList<>();
}
