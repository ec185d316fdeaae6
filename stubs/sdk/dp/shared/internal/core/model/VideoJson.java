package sdk.dp.shared.internal.core.model;

import org.json.JSONObject;

/** Stands for the DP content SDK's video JSON of a feed item. */
public class VideoJson {
    public JSONObject json;
}
