package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdStyleInfo.PlayDetailInfo.DetailCommonInfo: the stand-in model has no fields to read or write. */
public class DetailCommonInfoHolder implements JsonHolder<AdStyleInfo.PlayDetailInfo.DetailCommonInfo> {
    @Override
    public void parseJson(AdStyleInfo.PlayDetailInfo.DetailCommonInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdStyleInfo.PlayDetailInfo.DetailCommonInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
