package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.tube.ChannelInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of ChannelInfo: the stand-in model has no fields to read or write. */
public class ChannelInfoHolder implements JsonHolder<ChannelInfo> {
    @Override
    public void parseJson(ChannelInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(ChannelInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
