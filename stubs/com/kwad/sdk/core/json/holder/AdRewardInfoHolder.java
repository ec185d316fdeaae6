package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdInfo.AdRewardInfo: the stand-in model has no fields to read or write. */
public class AdRewardInfoHolder implements JsonHolder<AdInfo.AdRewardInfo> {
    @Override
    public void parseJson(AdInfo.AdRewardInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdInfo.AdRewardInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
