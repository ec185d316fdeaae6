package internal.content.sdk.dp.core.request;

/** Stands for the DP content SDK's feed request of a widget: the feed request's values, with its source and card size. */
public class FeedRequestParams extends app.feed.request.onEmptyState {
    public String source;
    public float width;
    public float height;

    public static FeedRequestParams obtain() {
        return new FeedRequestParams();
    }
}
