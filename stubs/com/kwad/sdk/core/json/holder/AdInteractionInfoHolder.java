package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdMatrixInfo.AdInteractionInfo: the stand-in model has no fields to read or write. */
public class AdInteractionInfoHolder implements JsonHolder<AdMatrixInfo.AdInteractionInfo> {
    @Override
    public void parseJson(AdMatrixInfo.AdInteractionInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdMatrixInfo.AdInteractionInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
