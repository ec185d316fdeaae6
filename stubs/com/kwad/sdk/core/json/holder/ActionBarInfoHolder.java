package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdStyleInfo.PlayDetailInfo.ActionBarInfo: the stand-in model has no fields to read or write. */
public class ActionBarInfoHolder implements JsonHolder<AdStyleInfo.PlayDetailInfo.ActionBarInfo> {
    @Override
    public void parseJson(AdStyleInfo.PlayDetailInfo.ActionBarInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdStyleInfo.PlayDetailInfo.ActionBarInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
