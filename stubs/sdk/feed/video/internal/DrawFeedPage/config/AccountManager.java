package sdk.feed.video.internal.DrawFeedPage.config;

/** Stands for the DP content SDK's token store: its token service is not carried, so there is no access token. */
public final class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public String getAccessToken() {
        return null;
    }
}
