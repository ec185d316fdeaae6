package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdStyleInfo.PlayEndInfo.AdWebCardInfo: the stand-in model has no fields to read or write. */
public class AdWebCardInfoHolder implements JsonHolder<AdStyleInfo.PlayEndInfo.AdWebCardInfo> {
    @Override
    public void parseJson(AdStyleInfo.PlayEndInfo.AdWebCardInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdStyleInfo.PlayEndInfo.AdWebCardInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
