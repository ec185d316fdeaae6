package sdk.feed.video.internal.DrawFeedPage.model;

/** Stands for the DP content SDK's dislike word (its fields are not kept by the feed parse). */
public class FilterWord {
}
