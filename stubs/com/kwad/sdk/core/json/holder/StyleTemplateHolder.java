package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.StyleTemplate;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of StyleTemplate: the stand-in model has no fields to read or write. */
public class StyleTemplateHolder implements JsonHolder<StyleTemplate> {
    @Override
    public void parseJson(StyleTemplate model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(StyleTemplate model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
