package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdStyleInfo.PlayEndInfo: the stand-in model has no fields to read or write. */
public class PlayEndInfoHolder implements JsonHolder<AdStyleInfo.PlayEndInfo> {
    @Override
    public void parseJson(AdStyleInfo.PlayEndInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdStyleInfo.PlayEndInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
