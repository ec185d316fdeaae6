package dpsdk.lib.impl.core.base.api;

import java.util.HashMap;
import java.util.Map;

/** Stands for the DP content SDK's news API: the detail request's form values, with the extras as text. */
public final class NewsApi {
    public static Map<String, String> buildParams(NewsRequestParams params, int version, Map<String, Object> extras) {
        HashMap<String, String> map = new HashMap<>();
        map.put("group_id", params.groupId);
        map.put("category", params.category);
        map.put("version", String.valueOf(version));
        if (extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                map.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return map;
    }
}
