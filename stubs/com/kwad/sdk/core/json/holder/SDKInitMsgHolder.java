package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.commercial.model.SDKInitMsg;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of SDKInitMsg: the stand-in model has no fields to read or write. */
public class SDKInitMsgHolder implements JsonHolder<SDKInitMsg> {
    @Override
    public void parseJson(SDKInitMsg model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(SDKInitMsg model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
