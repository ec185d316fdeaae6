package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.NewsInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of NewsInfo: the stand-in model has no fields to read or write. */
public class NewsInfoHolder implements JsonHolder<NewsInfo> {
    @Override
    public void parseJson(NewsInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(NewsInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
