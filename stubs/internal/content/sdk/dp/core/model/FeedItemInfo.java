package internal.content.sdk.dp.core.model;

/** Stands for the DP content SDK's feed item (not served; the feed is not carried). */
public class FeedItemInfo {
}
