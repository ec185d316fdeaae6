package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdMatrixInfo.BaseMatrixTemplate: the stand-in model has no fields to read or write. */
public class BaseMatrixTemplateHolder implements JsonHolder<AdMatrixInfo.BaseMatrixTemplate> {
    @Override
    public void parseJson(AdMatrixInfo.BaseMatrixTemplate model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdMatrixInfo.BaseMatrixTemplate model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
