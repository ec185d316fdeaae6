package sdk.dp.shared.internal.core.feed;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

import java.util.ArrayList;
import java.util.List;

import sdk.dp.shared.internal.core.model.PhotoIds;

/** Stands for the DP content SDK's draw feed cache: the videos already preloaded. */
public class FeedCache {
    public final List<PhotoIds> photoIdsCache = new ArrayList<>();

    /** The preload callback that puts a preloaded video in its cache. */
    public static class FeedCacheListener implements DPVodManager.PreloadCallback {
        public FeedCache feedCache;
    }
}
