package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.internal.api.AdLabelImpl;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdLabelImpl: the stand-in model has no fields to read or write. */
public class AdLabelImplHolder implements JsonHolder<AdLabelImpl> {
    @Override
    public void parseJson(AdLabelImpl model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdLabelImpl model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
