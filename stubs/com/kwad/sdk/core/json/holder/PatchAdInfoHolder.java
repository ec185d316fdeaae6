package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdStyleInfo.PlayDetailInfo.PatchAdInfo: the stand-in model has no fields to read or write. */
public class PatchAdInfoHolder implements JsonHolder<AdStyleInfo.PlayDetailInfo.PatchAdInfo> {
    @Override
    public void parseJson(AdStyleInfo.PlayDetailInfo.PatchAdInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdStyleInfo.PlayDetailInfo.PatchAdInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
