package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdInfo.AdPreloadInfo: the stand-in model has no fields to read or write. */
public class AdPreloadInfoHolder implements JsonHolder<AdInfo.AdPreloadInfo> {
    @Override
    public void parseJson(AdInfo.AdPreloadInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdInfo.AdPreloadInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
