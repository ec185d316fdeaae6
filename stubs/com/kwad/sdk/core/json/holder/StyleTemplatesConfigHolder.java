package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.StyleTemplatesConfig;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of StyleTemplatesConfig: the stand-in model has no fields to read or write. */
public class StyleTemplatesConfigHolder implements JsonHolder<StyleTemplatesConfig> {
    @Override
    public void parseJson(StyleTemplatesConfig model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(StyleTemplatesConfig model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
