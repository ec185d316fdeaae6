package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdInfo.SmallAppJumpInfo: the stand-in model has no fields to read or write. */
public class SmallAppJumpInfoHolder implements JsonHolder<AdInfo.SmallAppJumpInfo> {
    @Override
    public void parseJson(AdInfo.SmallAppJumpInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdInfo.SmallAppJumpInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
