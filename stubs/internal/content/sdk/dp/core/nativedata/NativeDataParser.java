package internal.content.sdk.dp.core.nativedata;

import app.feed.request.FeedRequestHelper;

import internal.content.sdk.dp.core.model.Feed;

import org.json.JSONObject;

/**
 * Stands for the DP content SDK's native data parser: reads a native item's JSON as a feed item and
 * marks a video item for the detail page; unreadable data gives null.
 */
public class NativeDataParser {
    public Feed parse(long groupId, String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        try {
            Feed feed = FeedRequestHelper.parseFeedItem(new JSONObject(data));
            feed.isVideo = feed.hasVideo;
            return feed;
        } catch (Throwable e) {
            return null;
        }
    }
}
