package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdProductInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdProductInfo: the stand-in model has no fields to read or write. */
public class AdProductInfoHolder implements JsonHolder<AdProductInfo> {
    @Override
    public void parseJson(AdProductInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdProductInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
