package app.draw.core.content.feed.bus;

/** Stands for the DP content SDK's feed event listener. */
public interface FeedEventListener {
    void onEvent(FeedEvent event);
}
