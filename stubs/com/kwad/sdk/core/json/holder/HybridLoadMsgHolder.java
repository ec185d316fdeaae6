package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.commercial.model.HybridLoadMsg;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of HybridLoadMsg: the stand-in model has no fields to read or write. */
public class HybridLoadMsgHolder implements JsonHolder<HybridLoadMsg> {
    @Override
    public void parseJson(HybridLoadMsg model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(HybridLoadMsg model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
