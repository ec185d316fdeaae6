package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.TabInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of TabInfo: the stand-in model has no fields to read or write. */
public class TabInfoHolder implements JsonHolder<TabInfo> {
    @Override
    public void parseJson(TabInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(TabInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
