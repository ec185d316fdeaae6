package dpsdk.lib.impl.core.widget.news;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNewsListener;

import dpsdk.lib.impl.core.base.model.FeedItemInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands for the DP content SDK's news detail request: the item (none for a push, which names its
 * group id instead), its category, the host's news params and where it was opened from.
 */
public class DetailParams {
    public FeedItemInfo detail;
    public String category;
    public String groupId;
    public boolean fromRelated;
    public long relatedGroupId;
    public DPWidgetNewsParams newsParams;

    /** A push names a group id and carries no item. */
    public boolean isFromPush() {
        return detail == null && groupId != null && groupId.length() > 0;
    }

    public IDPNewsListener getListener() {
        return newsParams == null ? null : newsParams.mListener;
    }

    public Map<String, Object> getExtraParams() {
        HashMap<String, Object> map = new HashMap<>();
        if (newsParams != null) {
            map.put("end_type", newsParams.mIsOutside ? "outside" : "inside");
        }
        return map;
    }
}
