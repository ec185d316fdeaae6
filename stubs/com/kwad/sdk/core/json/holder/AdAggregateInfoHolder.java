package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdInfo.AdAggregateInfo: the stand-in model has no fields to read or write. */
public class AdAggregateInfoHolder implements JsonHolder<AdInfo.AdAggregateInfo> {
    @Override
    public void parseJson(AdInfo.AdAggregateInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdInfo.AdAggregateInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
