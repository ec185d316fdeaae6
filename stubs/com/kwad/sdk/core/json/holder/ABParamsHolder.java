package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.ABParams;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of ABParams: the stand-in model has no fields to read or write. */
public class ABParamsHolder implements JsonHolder<ABParams> {
    @Override
    public void parseJson(ABParams model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(ABParams model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
