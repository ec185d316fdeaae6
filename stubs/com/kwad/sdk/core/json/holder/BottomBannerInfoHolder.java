package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdMatrixInfo.BottomBannerInfo: the stand-in model has no fields to read or write. */
public class BottomBannerInfoHolder implements JsonHolder<AdMatrixInfo.BottomBannerInfo> {
    @Override
    public void parseJson(AdMatrixInfo.BottomBannerInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdMatrixInfo.BottomBannerInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
