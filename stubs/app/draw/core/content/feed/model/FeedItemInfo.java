package app.draw.core.content.feed.model;

/** Stands for the DP content SDK's feed item under the name the draw banner uses: the same item as the draw page's, with its id, counts, time and author. */
public class FeedItemInfo extends internal.content.sdk.dp.core.model.FeedItemInfo {
    public long itemId;
    public String categoryId;
    public int commentCount;
    public long publishTimeSec;
    public Author author;

    /** The item's author. */
    public static class Author {
        public String nickname;
    }
}
