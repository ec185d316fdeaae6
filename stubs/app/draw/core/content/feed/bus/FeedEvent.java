package app.draw.core.content.feed.bus;

/** Stands for the DP content SDK's feed event: the base of what its bus carries. */
public class FeedEvent {
}
