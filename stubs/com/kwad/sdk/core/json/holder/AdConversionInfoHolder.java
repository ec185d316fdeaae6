package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdInfo.AdConversionInfo: the stand-in model has no fields to read or write. */
public class AdConversionInfoHolder implements JsonHolder<AdInfo.AdConversionInfo> {
    @Override
    public void parseJson(AdInfo.AdConversionInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdInfo.AdConversionInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
