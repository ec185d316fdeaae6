package sdk.feed.video.internal.DrawFeedPage.response;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import sdk.feed.video.internal.DrawFeedPage.model.FeedItemInfo;

/**
 * Stands for the DP content SDK's feed response: the status fields that bindJson reads (ret,
 * msg, req_id), whether more pages follow, the items and the raw data array.
 */
public class FeedList {
    public int ret;
    public String msg;
    public String requestId;
    public boolean hasMore;
    public List<FeedItemInfo> items;
    public JSONArray rawData;

    public void bindJson(JSONObject json) {
        if (json == null) {
            return;
        }
        ret = json.optInt("ret", -1);
        msg = json.optString("msg", null);
        requestId = json.optString("req_id", null);
    }

    public List<FeedItemInfo> getItems() {
        return items;
    }
}
