package dpsdk.lib.impl.core.base.detail;

import dpsdk.lib.impl.core.base.model.FeedItemInfo;
import dpsdk.lib.impl.core.widget.news.DetailParams;

/** Stands for the DP content SDK's news detail loader of a push: the request, its group id, whether it runs, and who hears the detail. */
public class AudioAdapter {
    public DetailParams feed;
    public String groupId;
    public boolean loading;
    public Listener listener;

    public AudioAdapter(DetailParams feed, Listener listener) {
        this.feed = feed;
        this.groupId = feed == null ? null : feed.groupId;
        this.listener = listener;
    }

    /** Hears the fetched detail, or null when it could not be had. */
    public interface Listener {
        void bindDetail(FeedItemInfo detail);
    }
}
