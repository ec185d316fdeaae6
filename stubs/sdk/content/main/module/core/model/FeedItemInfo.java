package sdk.content.main.module.core.model;

/** Stands for the DP content SDK's feed item under the name the text chain uses: the same item as the draw page's. */
public class FeedItemInfo extends internal.content.sdk.dp.core.model.FeedItemInfo {
}
