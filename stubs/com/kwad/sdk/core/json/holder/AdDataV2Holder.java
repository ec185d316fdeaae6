package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdMatrixInfo.AdDataV2: the stand-in model has no fields to read or write. */
public class AdDataV2Holder implements JsonHolder<AdMatrixInfo.AdDataV2> {
    @Override
    public void parseJson(AdMatrixInfo.AdDataV2 model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdMatrixInfo.AdDataV2 model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
