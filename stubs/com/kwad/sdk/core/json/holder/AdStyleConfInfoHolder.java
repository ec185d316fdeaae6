package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdInfo.AdStyleConfInfo: the stand-in model has no fields to read or write. */
public class AdStyleConfInfoHolder implements JsonHolder<AdInfo.AdStyleConfInfo> {
    @Override
    public void parseJson(AdInfo.AdStyleConfInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdInfo.AdStyleConfInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
