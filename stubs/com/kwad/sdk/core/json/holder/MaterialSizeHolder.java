package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdInfo.MaterialSize: the stand-in model has no fields to read or write. */
public class MaterialSizeHolder implements JsonHolder<AdInfo.MaterialSize> {
    @Override
    public void parseJson(AdInfo.MaterialSize model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdInfo.MaterialSize model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
