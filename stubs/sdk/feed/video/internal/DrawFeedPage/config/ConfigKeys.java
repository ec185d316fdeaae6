package sdk.feed.video.internal.DrawFeedPage.config;

/** Stands for the DP content SDK's config keys: the request timestamp's. */
public final class ConfigKeys {
    public static final String TIMESTAMP_KEY = "timestamp";
}
