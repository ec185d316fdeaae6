package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdStyleInfo.FeedAdInfo: the stand-in model has no fields to read or write. */
public class FeedAdInfoHolder implements JsonHolder<AdStyleInfo.FeedAdInfo> {
    @Override
    public void parseJson(AdStyleInfo.FeedAdInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdStyleInfo.FeedAdInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
