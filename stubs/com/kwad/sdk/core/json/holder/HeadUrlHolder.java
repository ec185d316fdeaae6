package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.live.model.LiveInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of LiveInfo.User.HeadUrl: the stand-in model has no fields to read or write. */
public class HeadUrlHolder implements JsonHolder<LiveInfo.User.HeadUrl> {
    @Override
    public void parseJson(LiveInfo.User.HeadUrl model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(LiveInfo.User.HeadUrl model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
