package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdTemplate: the stand-in model has no fields to read or write. */
public class AdTemplateHolder implements JsonHolder<AdTemplate> {
    @Override
    public void parseJson(AdTemplate model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdTemplate model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
