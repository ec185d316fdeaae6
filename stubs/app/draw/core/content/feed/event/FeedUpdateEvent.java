package app.draw.core.content.feed.event;

import app.draw.core.content.feed.bus.FeedEvent;
import app.draw.core.content.feed.model.FeedItemInfo;

/** Stands for the DP content SDK's item update event: an item and the one that replaces it. */
public class FeedUpdateEvent extends FeedEvent {
    public FeedItemInfo oldItem;
    public FeedItemInfo newItem;

    public FeedUpdateEvent(FeedItemInfo oldItem, FeedItemInfo newItem) {
        this.oldItem = oldItem;
        this.newItem = newItem;
    }
}
