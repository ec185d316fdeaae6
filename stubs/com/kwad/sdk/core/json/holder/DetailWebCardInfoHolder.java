package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdStyleInfo.PlayDetailInfo.DetailWebCardInfo: the stand-in model has no fields to read or write. */
public class DetailWebCardInfoHolder implements JsonHolder<AdStyleInfo.PlayDetailInfo.DetailWebCardInfo> {
    @Override
    public void parseJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
