package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.tube.TubeInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of TubeInfo: the stand-in model has no fields to read or write. */
public class TubeInfoHolder implements JsonHolder<TubeInfo> {
    @Override
    public void parseJson(TubeInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(TubeInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
