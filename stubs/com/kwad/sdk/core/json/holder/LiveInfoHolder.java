package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.live.model.LiveInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of LiveInfo: the stand-in model has no fields to read or write. */
public class LiveInfoHolder implements JsonHolder<LiveInfo> {
    @Override
    public void parseJson(LiveInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(LiveInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
