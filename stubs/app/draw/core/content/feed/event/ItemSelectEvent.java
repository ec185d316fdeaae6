package app.draw.core.content.feed.event;

import app.draw.core.content.feed.bus.FeedEvent;
import app.draw.core.content.feed.model.FeedItemInfo;

/** Stands for the DP content SDK's item select event: the item chosen. */
public class ItemSelectEvent extends FeedEvent {
    public FeedItemInfo item;

    public ItemSelectEvent(FeedItemInfo item) {
        this.item = item;
    }
}
