package sdk.feed.video.internal.DrawFeedPage.model;

import java.util.ArrayList;

/** Stands for the DP content SDK's cover image: its url, uri, size and url list. */
public class CoverImage {
    public String url;
    public String uri;
    public int width;
    public int height;
    public ArrayList<String> urlList;
}
