package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdStyleInfo.PlayDetailInfo.DrawAdInfo: the stand-in model has no fields to read or write. */
public class DrawAdInfoHolder implements JsonHolder<AdStyleInfo.PlayDetailInfo.DrawAdInfo> {
    @Override
    public void parseJson(AdStyleInfo.PlayDetailInfo.DrawAdInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdStyleInfo.PlayDetailInfo.DrawAdInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
