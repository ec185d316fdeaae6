package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdStyleInfo.PlayEndInfo.EndTopToolBarInfo: the stand-in model has no fields to read or write. */
public class EndTopToolBarInfoHolder implements JsonHolder<AdStyleInfo.PlayEndInfo.EndTopToolBarInfo> {
    @Override
    public void parseJson(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
