package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo: the stand-in model has no fields to read or write. */
public class DetailTopToolBarInfoHolder implements JsonHolder<AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo> {
    @Override
    public void parseJson(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
