package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdInfo.H5Config: the stand-in model has no fields to read or write. */
public class H5ConfigHolder implements JsonHolder<AdInfo.H5Config> {
    @Override
    public void parseJson(AdInfo.H5Config model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdInfo.H5Config model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
