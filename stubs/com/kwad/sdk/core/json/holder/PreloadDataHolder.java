package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.PreloadData;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of PreloadData: the stand-in model has no fields to read or write. */
public class PreloadDataHolder implements JsonHolder<PreloadData> {
    @Override
    public void parseJson(PreloadData model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(PreloadData model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
