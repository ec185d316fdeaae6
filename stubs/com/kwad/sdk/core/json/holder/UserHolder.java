package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.live.model.LiveInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of LiveInfo.User: the stand-in model has no fields to read or write. */
public class UserHolder implements JsonHolder<LiveInfo.User> {
    @Override
    public void parseJson(LiveInfo.User model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(LiveInfo.User model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
