package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.PageInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of PageInfo: the stand-in model has no fields to read or write. */
public class PageInfoHolder implements JsonHolder<PageInfo> {
    @Override
    public void parseJson(PageInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(PageInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
