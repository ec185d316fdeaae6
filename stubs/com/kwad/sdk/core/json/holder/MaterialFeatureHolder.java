package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdInfo.AdMaterialInfo.MaterialFeature: the stand-in model has no fields to read or write. */
public class MaterialFeatureHolder implements JsonHolder<AdInfo.AdMaterialInfo.MaterialFeature> {
    @Override
    public void parseJson(AdInfo.AdMaterialInfo.MaterialFeature model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdInfo.AdMaterialInfo.MaterialFeature model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
