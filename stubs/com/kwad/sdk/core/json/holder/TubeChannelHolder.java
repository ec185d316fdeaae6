package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.tube.TubeChannel;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of TubeChannel: the stand-in model has no fields to read or write. */
public class TubeChannelHolder implements JsonHolder<TubeChannel> {
    @Override
    public void parseJson(TubeChannel model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(TubeChannel model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
