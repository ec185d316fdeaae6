package sdk.feed.video.internal.DrawFeedPage.model;

/** Stands for the DP content SDK's author of an item: avatar, home page, name and id. */
public class UserInfo {
    public String avatarUrl;
    public String homePage;
    public String name;
    public String userId;
}
