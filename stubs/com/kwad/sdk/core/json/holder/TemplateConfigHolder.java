package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.TemplateConfig;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of TemplateConfig: the stand-in model has no fields to read or write. */
public class TemplateConfigHolder implements JsonHolder<TemplateConfig> {
    @Override
    public void parseJson(TemplateConfig model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(TemplateConfig model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
